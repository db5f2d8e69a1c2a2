/*
 * Page view that shows a cover image and a page label, tagged with an index given at construction.
 * loadCover fetches a URL through Glide into the image with a placeholder, a half-screen size cap
 * and data-only disk caching, and does nothing once the host activity is destroyed; resetCover
 * restores the placeholder.
 */
package com.obnetix.app.ui.live.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.CoverImageListener;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.GlideApp;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;

public class SwitchCoverHolder extends FrameLayout {

    private CoverImageListener imageListener;
    private BaseActivity activity;
    @BindView(R.id.tv_page)
    public TextView mTvPage;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    /**
     * Half the screen size, read once per instance and passed to override, so Glide loads covers
     * at this size instead of the view's own size.
     */
    private int halfHeight = ViewUtils.getScreenHeight() / 2;
    private int halfWidth = ViewUtils.getScreenWidth() / 2;

    public int mIndex;

    public SwitchCoverHolder(@NonNull Context context, int index) {
        super(context);
        mIndex = index;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_switch_preview_holder, this, true);
        ButterKnife.bind(this, view);
        // The cast requires the context to be a BaseActivity; any other context throws
        // ClassCastException here.
        activity = (BaseActivity) getContext();
    }

    public void loadCover(String coverUrl) {
        if (activity.isActivityDestroyed())
            return;

        // One listener is created lazily and reused for every load made by this holder.
        if (imageListener == null) {
            imageListener = new CoverImageListener();
        }
        GlideApp
                .with(activity)
                .load(coverUrl)
                .aCv()
                .placeholder(R.drawable.live_pull_holder)
                .override(halfWidth, halfHeight)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(imageListener)
                .into(mIvCover);
    }

    public void resetCover() {
        mIvCover.setImageDrawable(null);
        mIvCover.setImageResource(R.drawable.live_pull_holder);
    }

}
