/*
 * Immutable holder for one BaseChatMessage of any payload type. The constructor rejects null
 * through Kotlin's parameter check, so the public field and its getter are never null.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import com.obnetix.app.model.data.chat.BaseChatMessage;

import org.jetbrains.annotations.NotNull;

public final class ChatMessageHolder2 {
    @NotNull
    public final BaseChatMessage<?> chatMessage;

    public ChatMessageHolder2(@NotNull BaseChatMessage<?> chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
        this.chatMessage = chatMessage;
    }

    @NotNull
    public final BaseChatMessage<?> getChatMessage() {
        return this.chatMessage;
    }
}
