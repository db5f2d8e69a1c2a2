package com.pelmebex.bidding;

/** Asks the main screen to switch to the short video tab. */
public class MainSwitchToShortVideoTabEvent {
}
