package com.pelmebex.bidding;

/**
 * Posted on the event bus when the app went to the background (last activity stopped).
 */
public class AppBackgroundEvent {
}
