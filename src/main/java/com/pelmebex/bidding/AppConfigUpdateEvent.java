package com.pelmebex.bidding;

/**
 * Posted when the app configuration was fetched again and changed.
 */
public class AppConfigUpdateEvent {
}
