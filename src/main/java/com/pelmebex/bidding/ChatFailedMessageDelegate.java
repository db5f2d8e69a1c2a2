/*
 * Binds failed-message chat items into the system-message row layout, with the timestamp hidden.
 * Binding copies the payload text into a SpannableStringBuilder, and TextFormatter turns markdown
 * links in it into spans. The TextView gets this delegate's SpanTouchMovement, which routes each
 * tapped span to onSpanClicked. onSpanClicked in turn fires the span's own onClick on the widget.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.ChatFailedMessage;
import com.obnetix.app.model.data.chat.ChatFailedPayload;
import com.obnetix.app.ui.chat.adapter.ChatSystemMessageViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChatFailedMessageDelegate extends BaseChatMessageAdapter<ChatFailedPayload, ChatFailedMessage, ChatSystemMessageViewHolder> {
    /**
     * One movement handler is shared by every row this delegate binds; it forwards taps on spans
     * to onSpanClicked.
     */
    @NotNull
    public final SpanTouchMovement clickHandler = new SpanTouchMovement((view, span) -> onSpanClicked(view, span));

    @Override
    public int getItemLayoutRes() {
        return com.obnetix.app.R.layout.item_chat_system_message;
    }

    @Override
    public boolean isTimeVisible() {
        return false;
    }

    public ChatFailedMessageDelegate(@NotNull List<BaseChatMessage<?>> messageList) {
        super(messageList);
        Intrinsics.checkNotNullParameter(messageList, "messageList");
    }

    /**
     * Delegates the click to the span itself and always returns true to the movement handler.
     */
    public static final boolean onSpanClicked(TextView widget, ClickableSpan clickableSpan) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(clickableSpan, "clickableSpan");
        clickableSpan.onClick(widget);
        return true;
    }

    @Override
    @NotNull
    public ChatSystemMessageViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ChatSystemMessageViewHolder(createItemView(inflater, parent));
    }

    @Override
    public void onBindViewHolder(@NotNull ChatSystemMessageViewHolder holder, @NotNull ChatFailedMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The base binding runs first; the message text and movement method set below then apply
        // to this row.
        super.onBindViewHolder(holder, item);
        String failedMessage = item.getPayload().getFailedSystemMessage();
        // The builder starts from the raw text, so the formatter can attach link spans to it in
        // place before it is shown.
        SpannableStringBuilder failedMessageSpannableBuilder = new SpannableStringBuilder(failedMessage);
        TextFormatter.Companion companion = TextFormatter.Companion;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The fifth parameter takes its default (no click action).
        companion.applyMarkdownLinks(context, -10590209, failedMessage, failedMessageSpannableBuilder, null);
        holder.getTvChatSystemMessage().setText(failedMessageSpannableBuilder);
        // A TextView delivers taps to its ClickableSpans only when it has a movement method, so
        // without this the links could not be clicked.
        holder.getTvChatSystemMessage().setMovementMethod(this.clickHandler);
    }

}
