/*
 * A fixed-width view that shows a thumb drawable as its background and keeps its own pressed flag
 * and a tick index for the range control that owns it. Hit tests use its bounds enlarged by 15 dp
 * on every side.
 */
package com.obnetix.app.ui.shortvideo.upload.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public class ThumbView extends View {

    public static final int TOUCH_EXPAND_DP = 15;
    /**
     * TOUCH_EXPAND_DP converted to pixels for the screen density; at density 2.0 it is 30 px.
     */
    public final int touchSlopPx;
    public Drawable thumbDrawable;
    public boolean pressed;
    public int thumbWidth;
    public int tickIndex;

    public ThumbView(Context context, int width, Drawable thumbDrawable) {
        super(context);
        thumbWidth = width;
        this.thumbDrawable = thumbDrawable;

        touchSlopPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, TOUCH_EXPAND_DP,
                context.getResources().getDisplayMetrics()
        );

        setBackgroundDrawable(thumbDrawable);
    }

    /**
     * The coordinates are in the parent's space, because getHitRect reports the bounds in parent
     * coordinates. Example: at density 2.0, a view at left 100 and 40 px wide accepts x from 70 to
     * 170.
     */
    public boolean isHit(int x, int y) {
        Rect hitRect = new Rect();
        getHitRect(hitRect);
        hitRect.left -= touchSlopPx;
        hitRect.right += touchSlopPx;
        hitRect.top -= touchSlopPx;
        hitRect.bottom += touchSlopPx;
        return hitRect.contains(x, y);
    }

    public int getRangeIndex() {
        return tickIndex;
    }

    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to thumbWidth, and the height takes the size from the parent's spec
        // whatever its mode. The drawable bounds are then matched to the measured size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(thumbWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
        thumbDrawable.setBounds(0, 0, thumbWidth, getMeasuredHeight());
    }

    @Override
    public void setPressed(boolean pressed) {
        // Stores the flag only; the View implementation is not called.
        this.pressed = pressed;
    }

    public void setThumbDrawable(Drawable thumbDrawable) {
        this.thumbDrawable = thumbDrawable;
        setBackgroundDrawable(thumbDrawable);
    }

    public void setThumbWidth(int width) {
        // Only stores the value; it takes effect on the next measure pass.
        thumbWidth = width;
    }

    public void setTickIndex(int tickIndex) {
        this.tickIndex = tickIndex;
    }
}
