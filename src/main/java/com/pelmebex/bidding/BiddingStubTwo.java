/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class BiddingStubTwo {
}
