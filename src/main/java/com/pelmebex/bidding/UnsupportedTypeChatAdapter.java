/*
 * Adapter for UnsupportedTypeChatMessage items. onCreateViewHolder builds the item view through
 * the base class's createItemView and wraps it in a view holder. onBindViewHolder lets the base
 * class bind first and then sets the content text to a fixed string resource. The message payload
 * is never read here, so every unsupported message shows the same text.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.UnsupportedTypeChatMessage;
import com.obnetix.app.model.data.chat.UnsupportedTypeChatPayload;
import com.obnetix.app.ui.chat.adapter.UnsupportedTypeChatViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a placeholder text for chat messages of an unsupported type.
 */
public final class UnsupportedTypeChatAdapter extends BaseChatMessageAdapter<UnsupportedTypeChatPayload, UnsupportedTypeChatMessage, UnsupportedTypeChatViewHolder> {

    public UnsupportedTypeChatAdapter(@NotNull List<BaseChatMessage<?>> messageList) {
        // The list goes to the base class before the null check, because a super call must be the
        // constructor's first statement.
        super(messageList);
        Intrinsics.checkNotNullParameter(messageList, "messageList");
    }
    @Override
    @NotNull
    public UnsupportedTypeChatViewHolder onCreateViewHolder(@NotNull LayoutInflater  inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new UnsupportedTypeChatViewHolder(this.createItemView(inflater, parent));
    }
    @Override
    public void onBindViewHolder(@NotNull UnsupportedTypeChatViewHolder holder, @NotNull UnsupportedTypeChatMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Base binding runs first, so the placeholder text set next is what remains in the content
        // view.
        super.onBindViewHolder(holder, item);
        holder.getTvContent().setText(CommonUtils.getString(R.string.unsupported_type_chat));
    }

    @Override
    public int getItemLayoutRes() {
        // Every item of this adapter uses the same clickable-text message layout.
        return R.layout.item_clickable_text_chat_message;
    }
}
