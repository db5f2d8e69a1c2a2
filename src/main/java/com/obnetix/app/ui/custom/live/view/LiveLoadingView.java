/*
 * Shows a looping loading animation that slides mIvLoading horizontally inside mFlLoadingParent,
 * with an optional hint row of text and icon. The animator is built on the first startAnimation
 * and reused after that. stopAnimation cancels it, while hideLoading hides the parent and ends it.
 */
package com.obnetix.app.ui.custom.live.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class LiveLoadingView extends FrameLayout {
    @BindView(R.id.fl_loading_parent)
    FrameLayout mFlLoadingParent;
    @BindView(R.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R.id.ll_loading_hint)
    LinearLayout mLlLoadingHint;
    @BindView(R.id.tv_loading_hint)
    TextView mTvLoadingHint;
    @BindView(R.id.iv_loading_hint)
    ImageView mIvLoadingHint;

    /**
     * Null until the first startAnimation, then kept.
     */
    public ObjectAnimator animator;

    public LiveLoadingView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public LiveLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LiveLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_live_loading, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * The text is always shown; show only decides whether the icon is VISIBLE or GONE.
     */
    public void showHint(@StringRes int resId, boolean show) {
        mLlLoadingHint.setVisibility(VISIBLE);
        mTvLoadingHint.setVisibility(VISIBLE);
        mTvLoadingHint.setText(resId);
        mIvLoadingHint.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideHint() {
        mLlLoadingHint.setVisibility(GONE);
        mTvLoadingHint.setVisibility(GONE);
        mIvLoadingHint.setVisibility(GONE);
    }

    public void startAnimation() {
        if (animator == null) {
            // The image runs from -1 to -10 times totalMove, moving left by nine times totalMove
            // every 7000 ms and jumping back on each restart.
            float totalMove = CommonUtils.dpToPx(200f) * 50 / 410;
            animator = ObjectAnimator.ofFloat(mIvLoading, "translationX", -1 * totalMove, -10 * totalMove);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setDuration(7000);
            animator.setInterpolator(new LinearInterpolator());
        }

        // Starts only while the parent is not visible and the animator is not started, so repeat
        // calls do nothing. If the parent was left visible, as after stopAnimation, it will not
        // restart until hideLoading hides it.
        if (mFlLoadingParent.getVisibility() != VISIBLE && !animator.isStarted()) {
            mFlLoadingParent.setVisibility(VISIBLE);
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            // Detaches listeners and cancels the endlessly repeating animator.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    /**
     * Unlike stopAnimation, this keeps the animator's listeners and calls end rather than cancel.
     */
    public void hideLoading() {
        mFlLoadingParent.setVisibility(GONE);
        if (animator != null) {
            animator.end();
        }
    }
}
