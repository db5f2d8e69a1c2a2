/*
 * Binds text chat messages to TextChatViewHolder rows in a chat list. onBindViewHolder runs the
 * base binding first. It then sets the formatted content and the send-status views. Last, it sets
 * the bubble's alignment and colour depending on whether the current user sent the message. Each
 * holder wraps a view built by the inherited createItemView.
 */
package com.pelmebex.bidding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.TextChatMessage;
import com.obnetix.app.model.data.chat.TextChatPayload;
import com.obnetix.app.ui.chat.adapter.TextChatViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TextChatAdapter
        extends BaseChatMessageAdapter<TextChatPayload, TextChatMessage, TextChatViewHolder> {
    public TextChatAdapter(@NotNull List<BaseChatMessage<?>> messageList) {
        super(messageList);
    }

    @Override
    @NotNull
    public TextChatViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater,
                                             @NotNull ViewGroup parent) {
        return new TextChatViewHolder(createItemView(inflater, parent));
    }

    @Override
    public void onBindViewHolder(@NotNull TextChatViewHolder holder, @NotNull TextChatMessage item) {
        super.onBindViewHolder(holder, item);
        holder.getTvContent()
                .setText(NameFormatter.format(item.getPayload().getContent()));
        updateSendStatus(holder.getIvChatFail(), holder.getChatProgress(), item);
        // Messages the user sent are aligned to the end with white text, and others are aligned to
        // the start with a fixed colour constant. Both kinds get their bubble drawable from
        // ChatSessionManager, based on the sender.
        if (isSentByMe(item)) {
            holder.getLlTextContent().setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            TextView view = holder.getTvContent();
            view.setTextColor(Color.WHITE);
            view.setBackgroundDrawable(ChatSessionManager.INSTANCE.getBubbleDrawable(item.getMsgObj()
                    .getSender()));
        } else {
            holder.getLlTextContent().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            TextView view = holder.getTvContent();
            view.setTextColor(-13421773);
            view.setBackgroundDrawable(ChatSessionManager.INSTANCE.getBubbleDrawable(item.getMsgObj()
                    .getSender()));
        }
    }

    @Override
    public int getItemLayoutRes() {
        return com.obnetix.app.R.layout.item_text_chat_message;
    }
}
