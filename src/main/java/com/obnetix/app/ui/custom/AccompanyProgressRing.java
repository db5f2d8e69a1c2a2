/*
 * Draws a circular progress ring: a translucent dark filled disc with a red, round-capped arc over
 * it. The arc starts at twelve o'clock and sweeps clockwise in proportion to progress. The stroke
 * width comes from an XML attribute when one is set, otherwise 1dp, and it fixes both the paint
 * and the inset at construction. setProgress stores a fraction and requests a redraw, and onDraw
 * turns that fraction into degrees.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;

public class AccompanyProgressRing extends View {

    /**
     * Defaults to 1dp and is replaced in initAttrs by the XML attribute when one is present.
     */
    public float strokeWidth = CommonUtils.dpToPxInt(1.0F);
    /**
     * Half the stroke, used to inset the arc and the disc so the stroke stays inside the view
     * bounds; a 4px stroke gives a 2px inset.
     */
    public float strokeHalfWidth;

    public Paint progressPaint;
    public Paint bgPaint;

    public RectF arcRect;

    /**
     * Read as a fraction of a full turn: 0.25 sweeps 90 degrees. The value is stored as given.
     */
    public float progress = 0;

    public AccompanyProgressRing(Context context) {
        super(context);
        initAttrs(null);
    }

    public AccompanyProgressRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public AccompanyProgressRing(Context context, @Nullable AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initAttrs(attrs);
    }

    public final void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.ProgressRing,
                    0, 0);
            try {
                // index of the stroke width within R.styleable.ProgressRing
                strokeWidth = a.getDimension(5, strokeWidth);
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            } finally {
                a.recycle();
            }
        }

        strokeHalfWidth = strokeWidth / 2;
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(0xFFFF3B57);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(0x4D000000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the width is read, so both axes use the width and the ring is drawn as if the view
        // were square.
        float width = getWidth();
        float cx = width / 2;
        // The arc rectangle is built on the first draw and then reused, so it keeps the width from
        // that draw while the disc radius follows getWidth on every frame.
        if (arcRect == null) {
            arcRect = new RectF(strokeHalfWidth, strokeHalfWidth, width - strokeHalfWidth, width - strokeHalfWidth);
        }

        float angle = progress * 360;

        canvas.drawCircle(cx, cx, cx - strokeHalfWidth, bgPaint);
        // Starting at -90 puts the arc's start at the top. With progress 0.5 the sweep is 180
        // degrees and ends at the bottom.
        canvas.drawArc(arcRect, -90, angle, false, progressPaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
