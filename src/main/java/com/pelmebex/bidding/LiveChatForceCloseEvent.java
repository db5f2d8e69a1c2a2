package com.pelmebex.bidding;

/** Posted when a live chat is closed by the server. */
public class LiveChatForceCloseEvent {
}
