/*
 * Declares a final class that has no declared members.
 */
package com.pelmebex.bidding;

public  final class BiddingConstants2 {

}
