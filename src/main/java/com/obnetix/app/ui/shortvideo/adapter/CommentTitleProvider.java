/*
 * Renders the header row of a reply list, showing the total reply count as text whose tail is
 * drawn in a fixed color. TitleData holds only the count. bindData formats that count into the
 * all_replies string each time a holder is bound.
 */
package com.obnetix.app.ui.shortvideo.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.drakeet.multitype.ItemViewBinder;

public class CommentTitleProvider extends ItemViewBinder<CommentTitleProvider.TitleData, CommentTitleProvider.ViewHolder> {

    public static class TitleData {
        public int replyCount;

        public TitleData(int replyCount) {
            this.replyCount = replyCount;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363398)
        TextView tvTitle;

        public ViewHolder(@NonNull View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    @NonNull
    @Override
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_short_video_comment_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, @NonNull TitleData data) {
        String text = ViewUtils.getString(R.string.all_replies, data.replyCount);
        SpannableString spannable = new SpannableString(text);
        // The span runs from index 4 to the end of the text, so the first four characters keep the
        // default color and everything after them is recolored. For example, with 12 replies only
        // the text after the fourth character changes color. The formatted string needs at least
        // four characters, or setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(0xFF999999), 4, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvTitle.setText(spannable);
    }
}
