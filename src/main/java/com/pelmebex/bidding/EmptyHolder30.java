/*
 * Declares an empty final class with no state or behaviour of its own.
 */
package com.pelmebex.bidding;

public final class EmptyHolder30 {
}
