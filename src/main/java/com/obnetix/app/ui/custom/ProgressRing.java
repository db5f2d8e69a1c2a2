/*
 * Draws a circular progress ring, with an optional filled disc behind it, an optional gradient on
 * the arc and an optional dot at the arc's moving end. initAttributes reads styling from XML once
 * into fields and paints. Progress is set directly or derived in setTimeMillis from elapsed
 * milliseconds over ttlSecond, and it determines the sweep. Setters invalidate, so onDraw
 * recomputes the bounds and angles from the current size and padding.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.pelmebex.bidding.ColorUtils;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.CommonUtils;

public class ProgressRing extends View {
    public int       timeMillis      = 15000;
    public int       ttlSecond       = 15;
    public float     progress        = 0;
    /**
     * Half the stroke width, set in initAttributes and used to inset the arc so the stroke fits
     * inside the padded area. onDraw has a local radius, half the content width, that shadows this
     * field.
     */
    public float     radius;
    public float     strokeWidth     = CommonUtils.dpToPxInt(4);
    public float     dotRadius       = CommonUtils.dpToPxInt(4);
    public int       backgroundColor = 0x66000000;
    public int       strokeColor     = 0xFFFF3B57;
    public boolean   showBgCircle    = true;
    public boolean   showDot         = false;
    public boolean   clockwise       = false;
    public String    gradientStartColor = null;
    public String    gradientEndColor   = null;

    public RectF arcBounds;
    public Paint progressPaint;
    public Paint backgroundPaint;
    public Paint dotPaint;

    /**
     * Built on the first draw that has both color strings. setGradientColors clears it so the next
     * draw rebuilds it.
     */
    public LinearGradient gradient    = null;

    public ProgressRing(Context context) {
        super(context);
        initAttributes(null);
    }

    public void setShowBgCircle(boolean showBgCircle) {
        this.showBgCircle = showBgCircle;
        invalidate();
    }

    public void setGradientColors(@Nullable String startColor, @Nullable String endColor) {
        gradientStartColor = startColor;
        gradientEndColor = endColor;
        gradient = null;
    }

    public final void initAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.ProgressRing, 0, 0);
            try {
                strokeWidth = typedArray.getDimension(5, strokeWidth);
                strokeColor = typedArray.getColor(0, strokeColor);
                dotRadius = typedArray.getDimension(8, dotRadius);
                showDot = typedArray.getBoolean(7, false);
                showBgCircle = typedArray.getBoolean(6, true);
                backgroundColor = typedArray.getColor(1, backgroundColor);
                clockwise = typedArray.getBoolean(2, clockwise);
                gradientStartColor = typedArray.getString(4);
                gradientEndColor = typedArray.getString(3);
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            } finally {
                typedArray.recycle();
            }
        }

        // The arc's stroke is centred on its bounds, so insetting by half the stroke keeps all of
        // it inside; with the default 4dp stroke the inset is 2dp.
        radius = strokeWidth / 2;

        progressPaint = new Paint();//显示计时的渐变圆弧Paint
        progressPaint.setAntiAlias(true);//消除锯齿
        progressPaint.setColor(strokeColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);//空心圆
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔笔头为圆形

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        // The dot starts with this fixed color regardless of the strokeColor attribute, and
        // follows the stroke only after setStrokeColor.
        dotPaint.setColor(0xFFFF3B57);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public int getTTLSecond() {
        return ttlSecond;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Content size inside the padding. The local radius is half the width and is also used
        // vertically for the disc, so the disc is laid out for a square content area.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = w / 2f;
        // The bounds are updated on every draw so size or padding changes move the arc.
        if (arcBounds == null) {
            arcBounds = new RectF();
        }
        arcBounds.set(this.radius + getPaddingLeft(),
                      this.radius + getPaddingTop(),
                      getWidth() - getPaddingRight() - this.radius,
                      getHeight() - getPaddingBottom() - this.radius);
        if (gradientStartColor != null && gradientEndColor != null && gradient == null) {
            int start = ColorUtils.parseColor(gradientStartColor);
            int end = ColorUtils.parseColor(gradientEndColor);
            // The color strings are parsed only here, when the shader is made, and the shader then
            // takes over from the paint's solid color.
            gradient = new LinearGradient(getPaddingLeft(), getPaddingTop(), w, h, start, end, Shader.TileMode.MIRROR);
            progressPaint.setShader(gradient);
        }

        float sweepAngle = 360 * progress;

        if (showBgCircle) {
            // The disc's radius is the content radius minus half the stroke, so its edge reaches
            // the middle of the ring's stroke.
            canvas.drawCircle(getPaddingLeft() + radius, getPaddingTop() + radius, radius - this.radius, backgroundPaint);
        }

        if (clockwise) {
            canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);
        } else {
            // Counter-clockwise fill starts at 270° − sweep and sweeps forward to 270°, the top,
            // so the arc always ends at 12 o'clock and grows leftward from there. At progress 0.25
            // it starts at 180°, the left side.
            canvas.drawArc(arcBounds, -90 + 360 - sweepAngle, sweepAngle, false, progressPaint);
        }

        if (showDot) {
            float r = arcBounds.width() / 2;
            // The dot sits at the arc's moving end: sweepAngle − 90° when clockwise, −sweepAngle −
            // 90° otherwise. At progress 0.25 clockwise that is 0°, the right side.
            double angle = ((clockwise ? sweepAngle : -sweepAngle) - 90) * Math.PI / 180;
            int dotX = (int) (r * Math.cos(angle));
            int dotY = (int) (r * Math.sin(angle));
            // The offsets are truncated to whole pixels and added to the content centre, which
            // uses half the width for x and half the height for y.
            canvas.drawCircle(radius + dotX + getPaddingLeft(), h / 2f + dotY + getPaddingTop(), dotRadius, dotPaint);
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        progressPaint.setColor(color);
        dotPaint.setColor(color);
        invalidate();
    }

    public void setTTLSecond(int ttlSecond) {
        this.ttlSecond = ttlSecond;
    }

    public void setTimeMillis(int timeMillis) {
        this.timeMillis = timeMillis;
        // Progress is elapsed time over total time: 7500 ms with ttlSecond 15 gives 0.5, a 180°
        // sweep. When the total changes, setTTLSecond has to be called before this.
        this.progress = timeMillis / (ttlSecond * 1000f);
        invalidate();
    }

    public ProgressRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ProgressRing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }
}
