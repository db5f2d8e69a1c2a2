package com.pelmebex.bidding;

/**
 * Posted on the event bus when the live chat service was created and can take calls.
 */
public class LiveChatServiceCreatedEvent {
}
