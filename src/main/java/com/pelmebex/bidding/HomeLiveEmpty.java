package com.pelmebex.bidding;

/**
 * The "nobody you follow is live" row of the follows page.
 */
public class HomeLiveEmpty {
}
