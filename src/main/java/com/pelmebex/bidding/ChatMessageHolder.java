/*
 * Wraps a saved chat message with optional user properties and answers two questions: whether
 * another user sent it, and whether it counts toward unread totals.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.model.db.ChattingUserProperty;
import com.obnetix.app.model.db.SavedChatMessageObject;

public class ChatMessageHolder {
    public SavedChatMessageObject message;

    @Nullable public ChattingUserProperty userProperty;
    public boolean quickUnreadCount = false;

    public ChatMessageHolder(SavedChatMessageObject message) {
        this.message = message;
    }

    /**
     * A message with no sender is treated as not from others.
     */
    public boolean isFromOthers() {
        return message.getSender() != null && !message.getSender().isMyself();
    }

    /**
     * A holder built with the one-argument constructor yields false until quickUnreadCount and
     * userProperty are set.
     */
    public boolean shouldCountUnread() {
        return quickUnreadCount && userProperty != null && !userProperty.isStranger() &&
                !userProperty.isFeedbackUser() && !message.isSystemMessageType();
    }

    /**
     * @param quickUnreadCount 是否能够快速计算未读数
     */
    public ChatMessageHolder(SavedChatMessageObject message, @NonNull ChattingUserProperty userProperty, boolean quickUnreadCount) {
        this.message = message;
        this.userProperty = userProperty;
        this.quickUnreadCount = quickUnreadCount;
    }
}
