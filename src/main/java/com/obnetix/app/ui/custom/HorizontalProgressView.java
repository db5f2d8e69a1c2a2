/*
 * Draws the shape_rc_red_gradient drawable from the left edge across a fraction of the view's
 * width, at full height. setProgress stores the fraction and requests a redraw, and onDraw
 * rescales the drawable's bounds on each frame.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obnetix.app.R;

public class HorizontalProgressView extends View {

    public float progress;
    public Drawable drawable;

    public HorizontalProgressView(Context context) {
        super(context);
        initDrawable();
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawable();
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable();
    }

    public final void initDrawable() {
        drawable = getResources().getDrawable(R.drawable.shape_rc_red_gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is not clamped. With width 300 and progress 0.25 the bounds end at 75, while a
        // progress above 1 reaches past the view's right edge.
        drawable.setBounds(0, 0, (int) (getWidth() * progress), getHeight());
        drawable.draw(canvas);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            postInvalidate();
        }
    }
}
