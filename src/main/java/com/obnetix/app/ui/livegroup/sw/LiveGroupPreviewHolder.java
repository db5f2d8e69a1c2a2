/*
 * A preview page for one live room that inflates its own layout and shows a cover image loaded
 * from a URL, or a placeholder drawable. The hosting context is cast to BaseActivity once at
 * setup. Cover loads are skipped once that activity is destroyed.
 */
package com.obnetix.app.ui.livegroup.sw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.ImageTransform;

public class LiveGroupPreviewHolder extends FrameLayout {
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_page)
    public TextView mTvPage;

    private BaseActivity activity;
    private ImageTransform transform;
    /**
     * Computed when the instance is created and reused as the target size for every cover load. On
     * a 1080 by 1920 screen, covers are requested at 540 by 960.
     */
    private int halfWidth = ViewUtils.getScreenWidth()/2;
    private int halfHeight = ViewUtils.getScreenHeight()/2;

    public LiveGroupPreviewHolder(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveGroupPreviewHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGroupPreviewHolder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.custom_live_group_preview_holder, this, true));
        // This cast throws unless the view is created with a BaseActivity context.
        activity = (BaseActivity) getContext();
    }

    public void setCoverUrl(String url) {
        // Returns early so no load starts for a destroyed activity, and the cover keeps whatever
        // it showed before.
        if (activity.isActivityDestroyed()) {
            return;
        }

        // One transform is created on first use and reused for every later load in this holder.
        if (this.transform == null) {
            this.transform = new ImageTransform();
        }
        ImageLoader4.with(activity).load(url).centerCrop().placeholder(R.drawable.live_pull_holder)
                .override(halfWidth, halfHeight).diskCacheStrategy(DiskCacheStrategy.DATA).transform(this.transform).into(mIvCover);
    }

    public void clearCover() {
        // Dropping the current drawable first removes the previous room's image before the
        // placeholder is applied.
        mIvCover.setImageDrawable(null);
        mIvCover.setImageResource(R.drawable.live_pull_holder);
    }
}
