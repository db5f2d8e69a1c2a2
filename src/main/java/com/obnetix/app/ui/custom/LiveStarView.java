/*
 * One-shot floating star. launch tints the star bitmap, lays a random quadratic curve from the
 * bottom centre to the top edge of a fixed 140 by 240 dp area, and starts a six-second
 * decelerating animator. Each animation step stores progress from 0 to 1 and invalidates. onDraw
 * places the bitmap at that fraction of the curve's length, growing it over the first tenth and
 * fading it over the last 40 percent. When the run ends the view removes itself from its parent
 * and clears flying.
 */
package com.obnetix.app.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class LiveStarView extends View {
    public Bitmap starBitmap;
    public float progress = 0;
    public Matrix matrix;
    /**
     * Size of the curve's area, set in init rather than taken from the measured view.
     */
    public int width, height;
    public Path path;
    public PathMeasure pathMeasure;
    public ValueAnimator animator;
    public Paint paint;
    public boolean flying = false;

    /**
     * Tints chosen by index through colorAt, or at random by applyColorFilter.
     */
    public static int[] starColors = {-857704544, -856846449, -856688187, -859448481, -856978511, -855708584,
            -872372514, -862402161};

    public boolean isFlying() {
        return flying;
    }

    public LiveStarView(Context context) {
        super(context);
        init();
    }

    public LiveStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        height = CommonUtils.dpToPxInt(240);
        width = CommonUtils.dpToPxInt(140);

        matrix = new Matrix();
        path = new Path();
        pathMeasure = new PathMeasure();

        paint = new Paint();
        paint.setAntiAlias(true);

        starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star_heart);
        animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.setDuration(6000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this::updateProgress);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) getParent()).removeView(LiveStarView.this);
                flying = false;
            }
        });
    }

    public void removeListeners() {
        // After this the end callback no longer removes the view or clears flying, and progress
        // stops updating.
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }

    public void launch(int color) {
        flying = true;

        applyColorFilter(color);

        // Random curve from the bottom centre up to the top edge
        float percent = (float) Math.random();
        // Example: percent 0.4 gives the control point (0.1w, 0.45h) and the end point (0.45w, 0);
        // percent 0 gives a control x of -0.2w, left of the area.
        path.moveTo(width / 2, height);
        path.quadTo((percent * 0.75f - 0.2f) * width, (percent * 0.5f + 0.25f) * height,
                (percent * 0.5f + 0.25f) * width, 0);

        pathMeasure.setPath(path, false);
        animator.start();
    }

    public final void updateProgress(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidate();
    }

    public final void drawStar(Canvas canvas) {
        // Scale is 10 times progress, so the star grows from nothing to full size by progress 0.1
        // and stays at full size afterwards.
        float scale = 10 * progress;
        if (scale < 1) {
            matrix.preScale(scale, scale);
        }

        if (progress > 0.6f) {
            // Alpha falls linearly from 255 at progress 0.6 to 0 at 1; at 0.8 it is (-0.2 / -0.4)
            // × 255, which the cast turns into 127.
            paint.setAlpha((int) ((progress - 1) / (0.6f - 1.0f) * 255));
        } else {
            paint.setAlpha(255);
        }

        canvas.drawBitmap(starBitmap, matrix, paint);
    }

    public static int colorAt(int index) {
        if (index >= starColors.length) {
            throw new RuntimeException("Bitmap color not found!");
        }
        return starColors[index];
    }

    /** A color of -1 picks a random star color. */
    public final void applyColorFilter(int color) {
        if (color == -1) {
            int idx = CommonUtils.randomInt(0, starColors.length);
            paint.setColorFilter(new PorterDuffColorFilter(colorAt(idx), PorterDuff.Mode.SRC_IN));
        } else {
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getMatrix overwrites the matrix with a translation to the current point on the curve, so
        // drawStar's pre-scale starts from a fresh matrix on each frame.
        pathMeasure.getMatrix(progress * pathMeasure.getLength(), matrix, PathMeasure.POSITION_MATRIX_FLAG);
        drawStar(canvas);
    }
}
