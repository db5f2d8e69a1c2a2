/*
 * Renders the header line of a reply list that shows the total reply count. onBindViewHolder
 * formats the count into the all_replies_with_count string and grays out its tail before setting
 * it on the title TextView.
 */
package com.obnetix.app.ui.comment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.drakeet.multitype.ItemViewBinder;
import com.pelmebex.bidding.CommonUtils;

public class CommentTitleProvider extends ItemViewBinder<CommentTitleProvider.CommentTitle, CommentTitleProvider.ViewHolder> {

    @Override
    @NonNull
    public CommentTitleProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_comment_title, parent, false);
        return new CommentTitleProvider.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentTitleProvider.ViewHolder holder, @NonNull CommentTitle title) {
        String text = CommonUtils.getFormattedString(R.string.all_replies_with_count, title.repliedCount);
        SpannableString spannableString = new SpannableString(text);
        // Characters from index 4 to the end become gray (0xff999999), and the first four keep the
        // TextView's own color; for a 12-character text, indexes 4 to 11 are gray. A text shorter
        // than 4 characters makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(0xff999999), 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvTitle.setText(spannableString);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class CommentTitle {
        public int repliedCount;

        public CommentTitle(int repliedCount) {
            this.repliedCount = repliedCount;
        }
    }
}
