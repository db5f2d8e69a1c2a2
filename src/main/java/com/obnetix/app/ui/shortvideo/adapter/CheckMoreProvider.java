/*
 * Renders the row under a root comment that offers to show more of its replies, as one item type
 * in a multi-type RecyclerView list. CheckMoreData carries the root comment, its reply count and a
 * loading flag. bindData turns these into either a loading label or an expand label with an arrow.
 * Each ViewHolder keeps the last bound CheckMoreData and passes it to
 * ShortVideoTextCommentsView.onCheckMoreClicked when the row is tapped, so that view decides what
 * loading more means.
 */
package com.obnetix.app.ui.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.comment.TextComment;
import com.obnetix.app.ui.shortvideo.view.ShortVideoTextCommentsView;

public class CheckMoreProvider extends com.obnetix.app.ItemViewBinder<CheckMoreProvider.CheckMoreData, CheckMoreProvider.ViewHolder> {

    public static class CheckMoreData {
        public TextComment rootComment;
        public int replyCount;
        public boolean loading;

        public CheckMoreData(TextComment rootComment, int replyCount) {
            this.rootComment = rootComment;
            this.replyCount = replyCount;
        }

        /**
         * Hash and equality depend only on rootComment. Entries that differ only in replyCount or
         * loading are therefore equal, and a null rootComment makes both methods throw.
         */
        @Override
        public int hashCode() {
            return rootComment.hashCode();
        }

        // Two entries are equal when they belong to the same root comment.
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof CheckMoreData) {
                CheckMoreData another = (CheckMoreData) obj;
                return rootComment.equals(another.rootComment);
            }

            return false;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_check_more)
        LinearLayout llCheckMore;
        @BindView(R.id.tv_check_more)
        TextView tvCheckMore;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        /**
         * Replaced on every bind because recycled holders show different entries. The click
         * handler reads it at tap time, so it always reports the entry currently shown.
         */
        CheckMoreData data;
        private ShortVideoTextCommentsView commentsView;

        public ViewHolder(@NonNull View root, ShortVideoTextCommentsView commentsView) {
            super(root);
            ButterKnife.bind(this, root);
            this.commentsView = commentsView;
            llCheckMore.setOnClickListener(this::onCheckMoreClick);
        }

        private void onCheckMoreClick(View v) {
            commentsView.onCheckMoreClicked(data);
        }
    }


    private ShortVideoTextCommentsView commentsView;

    public CheckMoreProvider(ShortVideoTextCommentsView commentsView) {
        this.commentsView = commentsView;
    }

    @NonNull
    @Override
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_short_video_text_comment_check_more, parent, false);
        return new ViewHolder(root, commentsView);
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, @NonNull CheckMoreData data) {
        holder.data = data;
        // While loading, the arrow is hidden. The else branch has to make it visible again because
        // a recycled holder may still have it set to gone.
        if (data.loading) {
            holder.tvCheckMore.setText(R.string.loading);
            holder.ivArrow.setVisibility(View.GONE);
        } else {
            holder.tvCheckMore.setText(ViewUtils.getString(R.string.expand_to_check_more_comments,
                    data.replyCount - 1));
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }
}
