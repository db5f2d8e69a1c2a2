/*
 * Declares a final helper class with no fields or methods.
 */
package com.pelmebex.bidding;

public final class BiddingHelper {}
