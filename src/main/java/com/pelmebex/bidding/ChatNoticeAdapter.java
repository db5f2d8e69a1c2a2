/*
 * Renders chat notice messages as system-message rows whose links can be tapped. For each bound
 * item the notice text is copied into a SpannableStringBuilder. TextFormatter.applyMarkdownLinks
 * then turns its markdown links into spans whose click runs a ChatNoticeClickAction for that item,
 * and the shared spanClickMovement dispatches taps on those spans. Notice rows hide their time and
 * use the item_chat_system_message layout.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.ChatNoticeMessage;
import com.obnetix.app.model.data.chat.ChatNoticePayload;
import com.obnetix.app.ui.chat.adapter.ChatNoticeViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChatNoticeAdapter extends BaseChatMessageAdapter<ChatNoticePayload, ChatNoticeMessage, ChatNoticeViewHolder> {
    public ChatNoticeAdapter(@NotNull List<BaseChatMessage<?>> messageList) {
        super(messageList);
        Intrinsics.checkNotNullParameter(messageList, "messageList");
    }

    /**
     * One movement instance is shared by all rows; its callback forwards the tap to the touched
     * span and returns true to mark the touch as handled.
     */
    @NotNull
    public final SpanTouchMovement spanClickMovement =
            new SpanTouchMovement((widget, clickableSpan) -> {
                Intrinsics.checkNotNullParameter(widget, "widget");
                Intrinsics.checkNotNullParameter(clickableSpan, "clickableSpan");
                clickableSpan.onClick(widget);
                return true;
            });

    @NotNull
    @Override
    public ChatNoticeViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater,@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ChatNoticeViewHolder(createItemView(inflater, parent));
    }

    @Override
    public void onBindViewHolder(@NotNull ChatNoticeViewHolder holder,@NotNull ChatNoticeMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        super.onBindViewHolder(holder, item);
        final String text = item.getPayload().getText();

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        TextFormatter.Companion.applyMarkdownLinks(holder.itemView.getContext(), -9997313, text, builder,
                new ChatNoticeClickAction(item));
        holder.getTvChatSystemMessage().setText(builder);
        // Without this movement method the TextView would show the spans but would not route taps
        // to their onClick.
        holder.getTvChatSystemMessage().setMovementMethod(spanClickMovement);
    }

    @Override
    public boolean isTimeVisible() {
        return false;
    }

    @Override
    public int getItemLayoutRes() {
        return com.obnetix.app.R.layout.item_chat_system_message;
    }
}
