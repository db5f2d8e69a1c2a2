/*
 * Spinner drawable: twelve capsule-shaped bars spread around the center at 30-degree steps, and
 * the whole set turns in whole 30-degree jumps driven by a looping animator. start registers this
 * drawable for updates, and each update snaps the angle and invalidates. draw rebuilds the bar
 * path only when the bounds change.
 */
package com.lanmelor.videosdk;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class LoadingDrawable extends SolidPaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public int rotation = 0;
    public ValueAnimator animator;
    public Path path = new Path();

    public LoadingDrawable() {
        super();
        // Runs linearly from 30 to 3600 over ten seconds, which is ten full turns, then restarts.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added again on every start because stop removes all listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle to 30-degree steps: a value of 47 gives 47 / 30 = 1,
        // times 30 = 30.
        rotation = (int) animator.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();

        int width = r.width();
        int height = r.height();
        // q is the bar's half-thickness, at least 1. With a width of 220, q is 10, and the capsule
        // spans x 160 to 220 with a height of 20.
        float q = Math.max(1, width / 22f);
        if (cachedWidth != width || cachedHeight != height) {
            path.reset();
            path.addCircle(width - q, height / 2f, q, Path.Direction.CW);
            path.addRect(width - 5 * q, height / 2f - q, width - q, height / 2f + q, Path.Direction.CW);
            path.addCircle(width - 5 * q, height / 2f, q, Path.Direction.CW);

            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);

        //一共画12条，alpha值逐渐递增。
        for (int i = 0; i < 12; i++) {
            // i = 0 gives alpha 85, and i = 11 gives 272, which is capped to 255.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            // The canvas turns before each bar is drawn, so the first bar lands at rotation plus
            // 30 degrees.
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
