package com.pelmebex.bidding;

/** Asks the main screen to switch to the live group tab. */
public class MainSwitchToLiveGroupTabEvent {
}
