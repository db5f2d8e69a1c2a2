/*
 * Declares an empty final class with no members, fields or behavior.
 */
package com.pelmebex.bidding;

public final class BiddingHolder {
}
