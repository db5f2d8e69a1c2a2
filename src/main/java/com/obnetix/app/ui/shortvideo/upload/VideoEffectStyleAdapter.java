/*
 * Shows a list of BubbleStyle swatches in a RecyclerView, one item_effect_style row per style.
 * Each bind builds a rounded rectangle filled with the style's background colour and gives it an
 * outline. It also tints the example icon with the text colour and registers the row's click
 * through the base RecyclerAdapter's bindClick. The list is kept by reference, so getItemCount
 * reads its current size.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.shortvideo.BubbleStyle;
import com.pelmebex.bidding.CommonUtils;

import java.util.List;

public class VideoEffectStyleAdapter extends RecyclerAdapter<VideoEffectStyleAdapter.ViewHolder> {
    public List<BubbleStyle> bubbleStyles;

    public VideoEffectStyleAdapter(List<BubbleStyle> bubbleStyles) {
        this.bubbleStyles = bubbleStyles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect_style, parent,
                false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must fall within bubbleStyles, whose size getItemCount reports.
        BubbleStyle bubbleStyle = bubbleStyles.get(position);
        // A new drawable is built on every bind, so a recycled row never keeps a previous style's
        // drawable.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(bubbleStyle.getItemBackgroundColor());
        gradientDrawable.setCornerRadius(CommonUtils.dpToPxInt(1.5F));
        // A colour int of 0 is fully transparent, which would leave the swatch invisible, so the
        // border takes the text colour instead; otherwise the border matches the fill.
        if (bubbleStyle.getItemBackgroundColor() == 0)
            gradientDrawable.setStroke(CommonUtils.dpToPxInt(1.0F), bubbleStyle.getTextColor());
        else
            gradientDrawable.setStroke(CommonUtils.dpToPxInt(1.0F), bubbleStyle.getItemBackgroundColor());
        holder.flBg.setBackgroundDrawable(gradientDrawable);
        holder.ivExample.setColorFilter(bubbleStyle.getTextColor());
        bindClick(holder.flParent, holder);
    }

    @Override
    public int getItemCount() {
        return bubbleStyles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_example) ImageView ivExample;
        @BindView(R.id.fl_parent) FrameLayout flParent;
        @BindView(R.id.fl_bg) FrameLayout flBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the @BindView fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
