package com.pelmebex.bidding;

/**
 * Posted on the event bus when new moment (feed) messages have arrived.
 */
public class NewMomentMessagesEvent {
}
