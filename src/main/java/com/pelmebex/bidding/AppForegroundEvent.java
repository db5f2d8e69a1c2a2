package com.pelmebex.bidding;

/**
 * Posted on the event bus when the app came to the foreground (first activity started).
 */
public class AppForegroundEvent {
}
