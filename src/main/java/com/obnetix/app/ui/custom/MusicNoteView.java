package com.obnetix.app.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Music note that bounces once while a line is scored.
 */
public class MusicNoteView extends AppCompatImageView {

    private AnimatorSet animatorSet;

    public MusicNoteView(Context context) {
        this(context, null);
    }

    public MusicNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return animatorSet != null && animatorSet.isRunning();
    }

    public void startAnimation() {
        cancelAnimations();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -15f, 15f, 0f));
        animatorSet.setDuration(600);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resetTransforms();
            }
        });
        animatorSet.start();
    }

    public void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        resetTransforms();
    }

    private void resetTransforms() {
        setScaleX(1f);
        setScaleY(1f);
        setRotation(0f);
    }
}
