package com.pelmebex.bidding;

/** Posted by LiveChatService when it is destroyed. */
public class LiveChatServiceDestroyEvent {
}
