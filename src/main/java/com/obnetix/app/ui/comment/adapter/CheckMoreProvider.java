/*
 * Renders the expand-more-replies row of a comment list for the MultiType adapter.
 * onCreateViewHolder inflates the row and hands each holder the shared TextCommentsBaseView;
 * onBindViewHolder stores the current CheckMore on the holder and shows either a loading label or
 * the reply count with an arrow. A tap on the row passes the stored CheckMore to the comments
 * view's onCheckMoreClick.
 */
package com.obnetix.app.ui.comment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.ui.comment.TextCommentsBaseView;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.CommonUtils;

public class CheckMoreProvider extends ItemViewBinder<CheckMoreProvider.CheckMore, CheckMoreProvider.ViewHolder> {

    public TextCommentsBaseView commentsView;

    public CheckMoreProvider(TextCommentsBaseView commentsView) {
        this.commentsView = commentsView;
    }

    @Override
    @NonNull
    public CheckMoreProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_text_comment_check_more, parent, false);
        return new CheckMoreProvider.ViewHolder(view, commentsView);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckMoreProvider.ViewHolder holder, @NonNull CheckMore checkMore) {
        // Holders are reused, so the item is replaced on every bind; the click handler reads this
        // field and would otherwise report an earlier row's item.
        holder.checkMore = checkMore;
        if (checkMore.loading) {
            holder.tvCheckMore.setText(R.string.loading);
            holder.ivArrow.setVisibility(View.GONE);
        } else {
            // For repliedCount 12 the count is formatted into the expand_to_check_more_comments
            // string, and the arrow shows again after a loading bind hid it.
            holder.tvCheckMore.setText(CommonUtils.getFormattedString(R.string.expand_to_check_more_comments, checkMore.repliedCount));
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_check_more)
        LinearLayout llCheckMore;
        @BindView(R.id.tv_check_more)
        TextView tvCheckMore;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public CheckMore checkMore;

        public TextCommentsBaseView commentsView;

        public ViewHolder(@NonNull View itemView, TextCommentsBaseView commentsView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.commentsView = commentsView;
            // The listener is set once per holder and reads checkMore at click time, so it sees
            // the item of the latest bind.
            llCheckMore.setOnClickListener(this::onCheckMoreClicked);
        }

        public final void onCheckMoreClicked(View view) {
            commentsView.onCheckMoreClick(checkMore);
        }
    }

    public static class CheckMore {
        public TextComment rootComment;
        public int repliedCount;
        /**
         * Starts false, so a new item shows the count and arrow until loading is set to true and
         * the item is bound again.
         */
        public boolean loading;

        public CheckMore(TextComment rootComment, int repliedCount) {
            this.rootComment = rootComment;
            this.repliedCount = repliedCount;
        }

        public boolean hasManyReplies() {
            // True from 5 replies up: 5 gives true, 4 gives false.
            return repliedCount >= 5;
        }

        /**
         * Two CheckMore items are equal when their rootComments are equal, whatever their
         * repliedCount or loading state.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            return obj instanceof CheckMore && rootComment.equals(((CheckMore) obj).rootComment);
        }

        @Override
        public int hashCode() {
            // A null rootComment throws here, and so does equals.
            return rootComment.hashCode();
        }
    }
}
