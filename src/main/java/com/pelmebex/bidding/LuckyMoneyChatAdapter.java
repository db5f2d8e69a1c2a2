/*
 * Binds lucky-money chat messages to their row views. The view model's message list feeds the base
 * adapter, and every created holder gets the same view model. Binding fills in the content text,
 * then shows or hides the "gotten" section from the payload flag.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.model.data.chat.LuckyMoneyChatMessage;
import com.obnetix.app.model.data.chat.LuckyMoneyChatPayload;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;
import com.obnetix.app.ui.chat.adapter.LuckyMoneyChatViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 发红包消息聊天
 * */
public final class LuckyMoneyChatAdapter extends BaseChatMessageAdapter<LuckyMoneyChatPayload,LuckyMoneyChatMessage, LuckyMoneyChatViewHolder> {
    @NotNull
    public final ChatPageViewModel viewModel;

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_lucky_money_chat;
    }

    @NotNull
    public final ChatPageViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    @NotNull
    public LuckyMoneyChatViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // These Kotlin Intrinsics checks throw as soon as either argument is null, which enforces
        // the @NotNull contract at runtime.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LuckyMoneyChatViewHolder(this.createItemView(inflater, parent), this.viewModel);
    }

    @Override
    public void onBindViewHolder(@NotNull LuckyMoneyChatViewHolder holder, @NotNull LuckyMoneyChatMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The base bind runs first, so the text and visibility set below are the last values
        // written to this holder.
        super.onBindViewHolder(holder, item);
        holder.getTvLuckyMoneyContent().setText(item.getPayload().getContent());
        if (item.getPayload().getLuckyMoneyGotten()) {
            holder.getLlLuckyMoneyGotten().setVisibility(View.VISIBLE);
        } else {
            // Both branches set the visibility because a recycled holder may still carry the
            // previous message's state; GONE also removes the section from layout.
            holder.getLlLuckyMoneyGotten().setVisibility(View.GONE);
        }

    }

    /**
     * The view model's message list is handed to the base adapter. The same view model is then
     * given to every view holder.
     */
    public LuckyMoneyChatAdapter(@NotNull ChatPageViewModel viewModel) {
        super(viewModel.getMessages());
        this.viewModel = viewModel;
    }
}
