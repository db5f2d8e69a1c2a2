/*
 * MultiType binder for TextComment items. It inflates the detailed text-comment layout and passes
 * the shared controller to each TextCommentViewHolder. On bind it fills the comment text and sets
 * the dividers by position.
 */
package com.pelmebex.bidding;

import com.drakeet.multitype.ItemViewBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.ui.comment.adapter.TextCommentViewHolder;

public class TextCommentAdapter2 extends ItemViewBinder<TextComment, TextCommentViewHolder> {

    /**
     * Read only for the item at adapter position 0.
     */
    public boolean firstItemShowBottomDivider;

    public TextCommentController textCommentController;

    public TextCommentAdapter2(boolean firstItemShowBottomDivider, TextCommentController controller) {
        super();
        this.firstItemShowBottomDivider = firstItemShowBottomDivider;
        this.textCommentController = controller;
    }

    @NonNull
    @Override
    public TextCommentViewHolder onCreateViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        final View view = inflater.inflate(com.obnetix.app.R.layout.item_text_comment_detailed, parent, false);

        return new TextCommentViewHolder(view, this.textCommentController);
    }

    @Override
    public void onBindViewHolder(@NonNull final TextCommentViewHolder holder, @NonNull final TextComment item) {
        holder.setComment(item);
        holder.bind(item);
        // Runs after bind, so the trimmed content is what tvComment finally shows. A null content
        // would throw here.
        holder.tvComment.setText(item.content.trim());
        // Both dividers are set in every branch because holders are recycled and keep old
        // visibility. The first row never shows a top divider, its bottom divider follows the
        // flag, and every later row shows only its top divider, so each gap between rows gets one
        // line.
        if (holder.getAdapterPosition() == 0) {
            holder.topDivider.setVisibility(View.GONE);
            if (this.firstItemShowBottomDivider) {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDivider.setVisibility(View.GONE);
            }
        } else {
            holder.topDivider.setVisibility(View.VISIBLE);
            holder.bottomDivider.setVisibility(View.GONE);
        }
    }
}
