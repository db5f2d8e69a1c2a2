package com.pelmebex.bidding;

/** Posted by LiveChatService when the user hangs up the current live chat (before the hangup request). */
public class LiveChatHangupEvent {
}
