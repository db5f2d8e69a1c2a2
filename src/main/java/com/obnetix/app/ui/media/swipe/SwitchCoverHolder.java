/*
 * Frame view that shows one container's placeholder or photo cover plus a page text view.
 * loadCover asks ImageLoader4 for the url at half screen size, center-cropped and optionally
 * blurred, and loads it into the bound image view. clearCover blanks the image so a previous
 * room's photo is not seen while the next loads.
 */
package com.obnetix.app.ui.media.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.BitmapRequest;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.CoverBlurTransform;
import com.pelmebex.bidding.ImageLoader4;

public class SwitchCoverHolder extends FrameLayout {
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_page)
    public TextView mTvPage;
    public BaseActivity activity;
    /**
     * Covers are decoded at half the screen width and half the height, read once when the holder
     * is created.
     */
    public int coverWidth = CommonUtils.getScreenWidth() / 2;
    public int coverHeight = CommonUtils.getScreenHeight() / 2;
    public int index;
    public boolean useBlurCover;

    public CoverBlurTransform blurTransform;

    public SwitchCoverHolder(@NonNull Context context, int index, boolean useBlurCover) {
        super(context);
        this.index = index;
        this.useBlurCover = useBlurCover;
        initViews();
    }

    public void loadCover(String url) {
        // Skips the request once the hosting activity is destroyed or finishing.
        if (activity.isDestroyedOrFinishing()) {
            return;
        }
        // The blur transform is created lazily on the first load and reused for every later load
        // by this holder.
        if (useBlurCover && blurTransform == null) {
            blurTransform = new CoverBlurTransform();
        }
        BitmapRequest<Drawable> drawableBitmapRequest = ImageLoader4.with(activity)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.live_pull_holder)
                .override(coverWidth, coverHeight)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        if (useBlurCover) {
            drawableBitmapRequest.transform(blurTransform);
        }
        drawableBitmapRequest.into(mIvCover);
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_switch_preview_holder, this, true);
        ButterKnife.bind(this, view);
        // Construction throws ClassCastException unless the context is a BaseActivity, which
        // loadCover needs for its lifecycle check and image requests.
        activity = (BaseActivity) getContext();
    }

    public void clearCover() {
        mIvCover.setImageDrawable(null);
    }
}
