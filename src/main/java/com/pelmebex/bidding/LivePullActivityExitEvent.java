package com.pelmebex.bidding;

/** Posted when the live pull screen is left. */
public class LivePullActivityExitEvent {
}
