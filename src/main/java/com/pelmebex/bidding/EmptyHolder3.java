/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pelmebex.bidding;

public final class EmptyHolder3 {
}
