/*
 * Declares an empty final class that has no fields, methods or declared constructor.
 */
package com.pelmebex.bidding;

public final class EmptyHolder11 {
}
