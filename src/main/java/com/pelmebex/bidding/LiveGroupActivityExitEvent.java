package com.pelmebex.bidding;

/** Posted when the live group room screen is left. */
public class LiveGroupActivityExitEvent {
}
