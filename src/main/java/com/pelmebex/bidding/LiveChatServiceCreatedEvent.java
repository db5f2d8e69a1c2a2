package com.pelmebex.bidding;

/** Posted by LiveChatService once it is created. */
public class LiveChatServiceCreatedEvent {
}
