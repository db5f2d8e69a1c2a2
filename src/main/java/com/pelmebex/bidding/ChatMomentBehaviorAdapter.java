/*
 * Renders a chat message reporting an action on a moment (a like, a comment or a gift) into its
 * view holder. Binding fills the content text, shows either a formatted text placeholder or an
 * image loaded with the host activity as context, and toggles a play overlay. It picks the bubble
 * background from the sender and adds gift income and gift-name lines for gifts. Tapping the
 * bubble logs an analytics event chosen by behavior type, then routes to the payload's redirect
 * URL.
 */
package com.pelmebex.bidding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.ChatMomentBehaviorMessage;
import com.obnetix.app.model.data.chat.ChatMomentBehaviorPayload;
import com.obnetix.app.model.data.chat.MomentBehaviorGift;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.chat.adapter.ChatMomentBehaviorViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChatMomentBehaviorAdapter
        extends BaseChatMessageAdapter<ChatMomentBehaviorPayload, ChatMomentBehaviorMessage, ChatMomentBehaviorViewHolder> {

    @NotNull
    public final ChatActivity host;

    /**
     * The message list goes to the base adapter; the host is kept so getHost can serve as the
     * image loader's context during binding.
     */
    public ChatMomentBehaviorAdapter(@NotNull ChatActivity host, @NotNull List<BaseChatMessage<?>> messageList) {
        super(messageList);
        this.host = host;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_chat_moment_behavior;
    }

    @NotNull
    @Override
    public ChatMomentBehaviorViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View itemView = createItemView(inflater, parent);
        return new ChatMomentBehaviorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull ChatMomentBehaviorViewHolder holder,
                                     @NotNull final ChatMomentBehaviorMessage item) {
        // The base binding runs first; everything after it only sets views specific to this
        // layout.
        super.onBindViewHolder(holder, item);

        // tvContent3
        holder.getTvContent().setText(NameFormatter.format(item.getPayload().getContent()));

        // ivImage2, tvRawContent2; display type 0 is a text-only thumbnail
        switch (item.getPayload().getThumbnail().getDisplayType()) {
            case 0: {
                // The image is cleared because a reused holder could still show a picture loaded
                // by an earlier bind of another display type.
                holder.getIvImage().setImageDrawable(null);
                holder.getTvRawContent().setVisibility(View.VISIBLE);
                String text = item.getPayload().getThumbnail().getText();
                // A null thumbnail text is replaced by an empty string before it is formatted into
                // the comment placeholder string.
                holder.getTvRawContent().setText(CommonUtils.getFormattedString(R.string.text_comment_holder,
                        text == null ? "" : text));
                break;
            }

            // Every other display type, including 2, hides the raw text and loads the chat image
            // URL centre-cropped into the image view.
            default:
                holder.getTvRawContent().setVisibility(View.GONE);
                ImageLoader4.with(getHost())
                        .load(item.getPayload().getChatImageUrl())
                        .centerCrop()
                        .into(holder.getIvImage());
                break;

        }

        // flPlay2; display type 2 shows the play overlay
        if (item.getPayload().getThumbnail().getDisplayType() == 2) {
            holder.getFlPlay().setVisibility(View.VISIBLE);
        } else {
            holder.getFlPlay().setVisibility(View.GONE);
        }

        // llParent3; behavior types: 0 like, 1 comment, 2 gift
        holder.getLlParent().setOnClickListener(view -> {
            switch (item.getPayload().getBehaviorType()) {
                case 0:
                    Analytics.logEvent("ChatMomentLikeMessageClick");
                    break;

                case 1:
                    Analytics.logEvent("ChatMomentCommentMessageClick");
                    break;

                case 2:
                    Analytics.logEvent("ChatMomentGiftMessageClick");
                    break;
            }
            SquareRouter.route(view.getContext(), item.getPayload().getRedirectUrl());
        });
        // The bubble background depends only on the message sender, as resolved by the chat
        // session manager.
        holder.getLlParent().setBackgroundDrawable(ChatSessionManager.INSTANCE
                .getBubbleDrawable(
                item.getMsgObj().getSender()));

        // flGiftInfo2, tvSubContent2
        switch (item.getPayload().getBehaviorType()) {
            case 0:
                holder.getFlGiftInfo().setVisibility(View.GONE);
                holder.getTvSubContent().setVisibility(View.GONE);
                break;

            case 1:
                holder.getFlGiftInfo().setVisibility(View.GONE);
                holder.getTvSubContent().setVisibility(View.GONE);
                break;

            case 2: {
                MomentBehaviorGift gift = item.getPayload().getGift();
                Integer income = gift != null ? gift.getIncome() : null;
                // A missing gift or missing income counts as 0, so the income box shows only for a
                // non-zero value; for example, an income of 50 shows the box with 50 formatted
                // into the income string, while null hides it.
                boolean isIncomeExist = (income != null ? income : 0) != 0;

                if (isIncomeExist) {
                    holder.getFlGiftInfo().setVisibility(View.VISIBLE);
                    MomentBehaviorGift incomeGift = item.getPayload().getGift();
                    Integer giftIncome = incomeGift != null ? incomeGift.getIncome() : null;
                    holder.getTvGiftIncome().setText(CommonUtils.getFormattedString(R.string.obtain_incomes,
                            giftIncome != null ? giftIncome : 0));
                } else {
                    holder.getFlGiftInfo().setVisibility(View.GONE);
                }

                holder.getTvSubContent().setVisibility(View.VISIBLE);
                MomentBehaviorGift namedGift = item.getPayload().getGift();
                // With no gift the name argument is null, and it is still passed to the formatter.
                holder.getTvSubContent().setText(CommonUtils.getFormattedString(R.string.send_you_a_gift,
                        namedGift != null ? namedGift.getName() : null));
                break;
            }
        }
    }

    @NotNull
    public final ChatActivity getHost() {
        return this.host;
    }
}
