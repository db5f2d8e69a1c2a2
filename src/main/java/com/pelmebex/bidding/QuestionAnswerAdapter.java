/*
 * Chat adapter for question-and-answer messages. It inflates the item layout, gives each new view
 * holder the shared listener, and on bind fills in the question and answer text. It then styles
 * the like and dislike views from the payload's selectIndex: 1 highlights like, 2 highlights
 * dislike, and both lock in either case, while any other value leaves both open.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obnetix.app.R;
import com.obnetix.app.model.data.chat.BaseChatMessage;
import com.obnetix.app.model.data.chat.QuestionAnswerMessage;
import com.obnetix.app.model.data.chat.QuestionsAnswerPayload;
import com.obnetix.app.ui.chat.adapter.QuestionAnswerViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class QuestionAnswerAdapter extends BaseChatMessageAdapter<QuestionsAnswerPayload, QuestionAnswerMessage, QuestionAnswerViewHolder> {
    @NotNull
    public final QuestionAnswerListener listener;

    public QuestionAnswerAdapter(@NotNull List<BaseChatMessage<?>> messageList, @NotNull QuestionAnswerListener listener) {
        super(messageList);
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    @NotNull
    public QuestionAnswerViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder receives the same listener instance that was passed to the constructor.
        return new QuestionAnswerViewHolder(createItemView(inflater, parent), this.listener);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_question_answer_chat;
    }

    @Override
    public void onBindViewHolder(@NotNull QuestionAnswerViewHolder holder, @NotNull QuestionAnswerMessage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The base bind runs first, then the payload fields are applied on top of it.
        super.onBindViewHolder(holder, item);
        holder.getTvQuestion().setText(item.getPayload().getQuestion());
        holder.getTvAnswer().setText(item.getPayload().getAnswer());
        // Every branch sets clickability, text color and background on both views, so a holder
        // that is bound again never keeps styling from its previous message. The default branch
        // sits between the cases but still catches every value other than 1 and 2, such as 0.
        switch (item.getPayload().getSelectIndex()) {
            // Both views lock, and dislike gets the red stroke drawable and the same highlight
            // color that case 1 gives like.
            case 2:
                holder.getTvLike().setClickable(false);
                holder.getTvDislike().setClickable(false);
                holder.getTvLike().setTextColor(-6710887);
                holder.getTvDislike().setTextColor(-50345);
                holder.getTvLike().setBackgroundResource(R.drawable.shape_rc_transparent_stroke_d8_1);
                holder.getTvDislike().setBackgroundResource(R.drawable.shape_rc_transparent_stroke_primary_red_1);
                return;
            default:
                // Both views stay clickable and share the same neutral color and stroke drawable.
                holder.getTvLike().setClickable(true);
                holder.getTvDislike().setClickable(true);
                holder.getTvLike().setTextColor(-6710887);
                holder.getTvDislike().setTextColor(-6710887);
                holder.getTvLike().setBackgroundResource(R.drawable.shape_rc_transparent_stroke_d8_1);
                holder.getTvDislike().setBackgroundResource(R.drawable.shape_rc_transparent_stroke_d8_1);
                return;
            case 1:
                holder.getTvLike().setClickable(false);
                holder.getTvDislike().setClickable(false);
                holder.getTvLike().setTextColor(-50345);
                holder.getTvDislike().setTextColor(-6710887);
                holder.getTvLike().setBackgroundResource(R.drawable.shape_rc_transparent_stroke_primary_red_1);
                holder.getTvDislike().setBackgroundResource(R.drawable.shape_rc_transparent_stroke_d8_1);
                return;
        }
    }
}
