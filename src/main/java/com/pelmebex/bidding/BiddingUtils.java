/*
 * An empty final class with no members, so it holds nothing.
 */
package com.pelmebex.bidding;

public final class BiddingUtils {
}
