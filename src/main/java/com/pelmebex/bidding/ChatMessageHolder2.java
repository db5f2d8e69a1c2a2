package com.pelmebex.bidding;

import com.obnetix.app.model.data.chat.BaseChatMessage;

import org.jetbrains.annotations.NotNull;

public final class ChatMessageHolder2 {
    @NotNull
    public final BaseChatMessage<?> chatMessage;

    /**
     * A null message is rejected here, so the final field and its getter never yield null.
     */
    public ChatMessageHolder2(@NotNull BaseChatMessage<?> chatMessage) {
        NullChecks.checkParameterIsNotNull(chatMessage, "chatMessage");
        this.chatMessage = chatMessage;
    }

    @NotNull
    public final BaseChatMessage<?> getChatMessage() {
        return this.chatMessage;
    }
}
