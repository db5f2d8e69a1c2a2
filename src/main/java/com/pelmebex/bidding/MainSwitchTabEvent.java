package com.pelmebex.bidding;

/** Asks the main screen to switch its tab. */
public class MainSwitchTabEvent {
}
