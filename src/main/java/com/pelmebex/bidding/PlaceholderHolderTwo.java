/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class PlaceholderHolderTwo {
}
