/*
 * Chat adapter delegate for unfollowing-warning messages. It inflates a fixed item layout and
 * wraps it in the matching view holder. On bind it shows a localized warning string in the
 * holder's text view. Link clicks in that text go through a SpanTouchMovement whose callback calls
 * the touched ClickableSpan directly. The message list is handed to the base adapter at
 * construction.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.UnFollowingWarnChatMessage;
import com.obnetix.app.model.data.chat.UnFollowingWarnChatPayload;
import com.obnetix.app.ui.chat.adapter.UnFollowingWarnChatViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UnFollowingWarnChatDelegate extends BaseChatMessageAdapter<UnFollowingWarnChatPayload, UnFollowingWarnChatMessage, UnFollowingWarnChatViewHolder> {
    @NotNull
    public final SpanTouchMovement linkClickListener;

    
    /**
     * Always returns true after invoking the span's onClick, whatever the span does.
     */
    private static final boolean _init_$lambda$0(TextView widget, ClickableSpan clickableSpan) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(clickableSpan, "clickableSpan");
        clickableSpan.onClick(widget);
        return true;
    }

    @Override
    public int getItemLayoutRes() {
        return com.obnetix.app.R.layout.item_chat_unfollowing_warn;
    }

    @NotNull
    @Override
    public UnFollowingWarnChatViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new UnFollowingWarnChatViewHolder(createItemView(inflater, parent));
    }

    @Override
    public void onBindViewHolder(@NotNull UnFollowingWarnChatViewHolder holder, @NotNull UnFollowingWarnChatMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        super.onBindViewHolder(holder, item);
        // The string is fetched through CommonUtils on each bind rather than cached, and the base
        // binding in super has already run before the warning text is set.
        String imString = CommonUtils.getString(com.obnetix.app.R.string.chat_un_follow_warn);
        Intrinsics.checkNotNullExpressionValue(imString, "getString(...)");
        showWarning(imString, holder.getTvUnFollowingWarn(), linkClickListener);
    }

    public UnFollowingWarnChatDelegate(@NotNull List<BaseChatMessage<?>> messageList) {
        // super must come before the null check because Java requires the superclass constructor
        // call first, so the base adapter receives the list before it is checked.
        super(messageList);
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.linkClickListener = new SpanTouchMovement((TextView tv, ClickableSpan clickableSpan) -> {
            return _init_$lambda$0(tv, clickableSpan);
        });
    }
}
