package com.pelmebex.bidding;

/** Posted when the app configs were reloaded; subscribers re-read them. */
public class AppConfigUpdateEvent {
}
