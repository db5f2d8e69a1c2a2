package com.obnetix.app.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore;

/**
 * Score of one sung line that floats up and fades out. While it runs, isAnimating is true, so
 * the managers that pool these views leave it alone.
 */
public class MusicScoreFloatView extends AppCompatTextView {

    private AnimatorSet animatorSet;

    public MusicScoreFloatView(Context context) {
        this(context, null);
    }

    public MusicScoreFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setGravity(Gravity.CENTER);
        setVisibility(View.INVISIBLE);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    public boolean isAnimating() {
        return animatorSet != null && animatorSet.isRunning();
    }

    public void showLineScore(LiveGroupAccompanyLineScore lineScore) {
        cancelAnimation();
        setText(lineScore.content);
        setTextColor(lineScore.getTextColor());
        setVisibility(View.VISIBLE);
        float rise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -rise),
                ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f));
        animatorSet.setDuration(1500);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
                setTranslationY(0f);
                setAlpha(1f);
            }
        });
        animatorSet.start();
    }

    public void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        setVisibility(View.INVISIBLE);
        setTranslationY(0f);
        setAlpha(1f);
    }
}
