package com.pelmebex.bidding;

/** The row the home follow list shows when none of the followed users is live. */
public class HomeLiveEmpty {
}
