/*
 * Animates a view's background color with an ArgbEvaluator and a fast-out-slow-in curve. show runs
 * from initialColor to targetColor, hide runs back from targetColor to initialColor, and reset
 * jumps straight to initialColor. evaluateColor and setColorProgress give the same blend at a
 * fixed fraction, so the color can also be driven by hand, for example from a scroll offset.
 */
package com.lanmelor.videosdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BackgroundColorAnimator extends ViewAnimationBase {
    public ArgbEvaluator evaluator = new ArgbEvaluator();
    public int targetColor = 0;
    public int initialColor = 0;
    /**
     * When true, show and hide still start an animator but with zero duration, so the end color is
     * applied at once.
     */
    public boolean skipAnimation = false;

    public BackgroundColorAnimator(View targetView, int duration, int target) {
        super(targetView, duration);
        targetColor = target;
    }

    @Override
    public void hide() {
        // While the base reports isAnimating, hide does nothing instead of starting a second
        // animator.
        if (isAnimating)
            return;
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, targetColor, initialColor);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((int) valueAnimator.getAnimatedValue());
            }
        });
        attachListener(valueAnimator);
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.setDuration(skipAnimation ? 0 : duration).start();
    }

    @Override
    public void show() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, initialColor, targetColor);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((int) valueAnimator.getAnimatedValue());
            }
        });
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.setDuration(skipAnimation ? 0 : duration).start();
    }

    @Override
    public void reset() {
        targetView.setBackgroundColor(initialColor);
    }

    public int evaluateColor(float progress) {
        // Blends the two colors channel by channel, including alpha: progress 0 gives initialColor
        // and progress 1 gives targetColor.
        return (int) evaluator.evaluate(progress, initialColor, targetColor);
    }

    public void setColorProgress(float progress) {
        targetView.setBackgroundColor(evaluateColor(progress));
    }
}
