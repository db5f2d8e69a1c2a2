package com.pelmebex.bidding;

import com.obnetix.app.model.data.chat.BaseChatMessage;

/** Upload progress of a chat message being sent; the chat screen rebinds that message's row. */
public class ChatPostProgressEvent {
    public final BaseChatMessage<?> chatMessage;
    public final int progress;

    public ChatPostProgressEvent(BaseChatMessage<?> chatMessage, int progress) {
        this.chatMessage = chatMessage;
        this.progress = progress;
    }
}
