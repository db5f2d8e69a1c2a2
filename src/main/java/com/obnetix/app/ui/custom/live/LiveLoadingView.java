/*
 * Shows a loading overlay for a live room, in which an image is slid sideways in an endless linear
 * loop, plus an optional hint line with an optional hint icon. startLoadingAnimation creates the
 * animator once and shows the overlay. stopLoadingAnimation hides the overlay and ends the
 * animator. recycle cancels the animator for good.
 */
package com.obnetix.app.ui.custom.live;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.StringRes;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;

public class LiveLoadingView extends FrameLayout {

    @BindView(R.id.fl_loading_parent) FrameLayout mFlLoadingParent;
    @BindView(R.id.ll_loading_hint) LinearLayout mLlLoadingHint;
    @BindView(R.id.iv_loading) ImageView mIvLoading;
    @BindView(R.id.tv_loading_hint) TextView mTvLoadingHint;
    @BindView(R.id.iv_loading_hint) ImageView mIvLoadingHint;

    /**
     * Created on the first startLoadingAnimation call and reused after that; recycle does not null
     * it.
     */
    private ObjectAnimator loadingAnimator;

    public LiveLoadingView(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.custom_live_loading, this, true));
    }

    // 回收动画
    public void recycle() {
        // Listeners are removed before cancel so that no cancel or end callback fires. The
        // instance is kept, so a later start reuses it.
        if (loadingAnimator != null) {
            loadingAnimator.removeAllListeners();
            loadingAnimator.removeAllUpdateListeners();
            loadingAnimator.cancel();
        }
    }

    public void startLoadingAnimation() {
        if (loadingAnimator == null) {
            // Example: if dpToPx(200) is 600 px, the step is 600 × 50 / 410 ≈ 73.2 px, and the
            // image moves from about −73.2 px to −731.7 px over 7 seconds.
            final float dp30 = ViewUtils.dpToPx(200.0F) * 50.0F / 410.0F;

            loadingAnimator =
                    ObjectAnimator.ofFloat(mIvLoading, "translationX", -dp30 * 1, -dp30 * 10);
            loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            loadingAnimator.setRepeatMode(ObjectAnimator.RESTART);
            loadingAnimator.setDuration(7000);
            loadingAnimator.setInterpolator(new LinearInterpolator());
        }

        // Starts nothing if the overlay is already visible or the animator is running. Only
        // stopLoadingAnimation hides the overlay, so it must be called before a restart.
        if (mFlLoadingParent.getVisibility() == VISIBLE || loadingAnimator.isStarted()) {
            return;
        }

        mFlLoadingParent.setVisibility(VISIBLE);
        loadingAnimator.start();
    }

    public void stopLoadingAnimation() {
        // end() jumps the image to its final offset and stops the infinite repeat, unlike
        // recycle's cancel.
        mFlLoadingParent.setVisibility(GONE);
        if (loadingAnimator != null) {
            loadingAnimator.end();
        }
    }

    public void showHint(@StringRes int hint, boolean animating) {
        mLlLoadingHint.setVisibility(VISIBLE);
        mTvLoadingHint.setVisibility(VISIBLE);
        mTvLoadingHint.setText(hint);
        // The text is always shown; the flag only decides whether the hint icon is visible.
        mIvLoadingHint.setVisibility(animating ? VISIBLE : GONE);
    }

    public void hideHint() {
        mLlLoadingHint.setVisibility(GONE);
        mTvLoadingHint.setVisibility(GONE);
        mIvLoadingHint.setVisibility(GONE);
    }
}
