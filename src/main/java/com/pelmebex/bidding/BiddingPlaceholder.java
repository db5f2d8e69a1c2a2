/*
 * Declares an empty final class that holds no members or logic.
 */
package com.pelmebex.bidding;

public final class BiddingPlaceholder {

}
