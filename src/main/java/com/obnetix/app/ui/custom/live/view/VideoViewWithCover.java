/*
 * A frame that inflates a layout holding a video view and a cover image, and exposes both as
 * public fields for callers to control. Every constructor runs initView, so the fields are set
 * however the frame is created.
 */
package com.obnetix.app.ui.custom.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoViewWithCover extends FrameLayout {
    @BindView(R.id.video_view)
    public TXCloudVideoView videoView;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;

    public VideoViewWithCover(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoViewWithCover(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoViewWithCover(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_video_with_cover, this, true);
        // The one-argument bind searches this frame, so it must come after the inflate call that
        // adds the children.
        ButterKnife.bind(this);
    }
}
