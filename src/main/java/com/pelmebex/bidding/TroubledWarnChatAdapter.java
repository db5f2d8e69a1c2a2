/*
 * Adapts one chat message type for a list: it supplies the item layout, wraps each inflated view
 * in its view holder, and on binding runs the base binding before showing a fixed localized
 * warning in the holder's text view. The shared clickHandler passes span touches to the span's own
 * onClick and returns true, and isTimeVisible reports false for these items.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.TroubledWarnChatMessage;
import com.obnetix.app.model.data.chat.TroubledWarnChatPayload;
import com.obnetix.app.ui.chat.adapter.TroubledWarnChatViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TroubledWarnChatAdapter extends BaseChatMessageAdapter<TroubledWarnChatPayload, TroubledWarnChatMessage, TroubledWarnChatViewHolder> {
    @NotNull
    public final SpanTouchMovement clickHandler = new SpanTouchMovement((view, clickableSpan) -> onSpanClick(view, clickableSpan));

    private static final boolean onSpanClick(TextView widget,ClickableSpan clickableSpan){
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(clickableSpan, "clickableSpan");
        clickableSpan.onClick(widget);
        return true;
    }

    public TroubledWarnChatAdapter(@NotNull List<BaseChatMessage<?>> data){
        // The base constructor must run first in Java, so the null check on the list happens only
        // after super has already received it.
        super(data);
        Intrinsics.checkNotNullParameter(data, "messageList");
    }

    @Override
    public int getItemLayoutRes(){
        return com.obnetix.app.R.layout.item_chat_troubled_warn;
    }

    @Override
    @NotNull
    public TroubledWarnChatViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup container){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "parent");
        final View itemView = this.createItemView(inflater, container);
        return new TroubledWarnChatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TroubledWarnChatViewHolder holder, @NotNull TroubledWarnChatMessage model){
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "item");
        super.onBindViewHolder(holder, model);
        final String warn = CommonUtils.getString(com.obnetix.app.R.string.chat_troubled_warn);
        // Throws if the string lookup returned null, naming the call in the message.
        Intrinsics.checkNotNullExpressionValue(warn, "getString(...)");
        this.showWarning(warn, holder.getTvTroubledWarn(), this.clickHandler);
    }

    @Override
    public boolean isTimeVisible(){
        return false;
    }
}
