/*
 * Adapter for a four-column grid of local video files. Each cell shows a square, center-cropped
 * thumbnail loaded from the file path and a duration label. Item clicks are attached to each
 * cell's root frame through the base adapter. The ViewHolder fills its views with ButterKnife.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.data.shortvideo.ShortVideoEditFileInfo;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.TimeUtils;

import java.io.File;
import java.util.List;

public class VideoSelectorAdapter extends RecyclerAdapter<VideoSelectorAdapter.ViewHolder> {

    public int gapPx = CommonUtils.dpToPxInt(1.0F);
    /**
     * Four cells and three gaps fill the screen width. Example: screen width 1080 and gapPx 3 give
     * (1080 - 9) / 4 = 267 px, and the integer division drops the remainder.
     */
    public int itemSize = (CommonUtils.getScreenWidth() - gapPx * 3) / 4;

    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly.
     */
    public List<ShortVideoEditFileInfo> videoFiles;
    public BaseActivity activity;

    public VideoSelectorAdapter(BaseActivity activity, List<ShortVideoEditFileInfo> videoFiles) {
        this.videoFiles = videoFiles;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_selctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShortVideoEditFileInfo videoFileInfo = videoFiles.get(position);
        // The image is decoded at itemSize by itemSize and center-cropped, with a placeholder
        // until it loads. Glide's RESOURCE strategy caches the decoded, transformed result on
        // disk.
        ImageLoader4.with(activity)
                .load(Uri.fromFile(new File(videoFileInfo.getFilePath())))
                .override(itemSize, itemSize)
                .placeholder(R.drawable.live_holder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(holder.ivCover);
        // The cast applies to getDuration() before the division, so the integer division truncates
        // to whole seconds: 65400 becomes 65.
        holder.tvTime.setText(TimeUtils.formatTotalDuration((int) videoFileInfo.getDuration() / 1000));
        // Clicks are attached to the cell's root FrameLayout rather than to itemView.
        bindClick(holder.flParent,holder);
    }

    @Override
    public int getItemCount() {
        return videoFiles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl_parent)
        public FrameLayout flParent;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.iv_cover)
        public ImageView ivCover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
