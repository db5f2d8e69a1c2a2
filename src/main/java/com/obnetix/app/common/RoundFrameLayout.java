package com.obnetix.app.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obnetix.app.R;

/**
 * A FrameLayout that clips its children to a rounded rectangle. The radii come from the
 * {@code corners} attribute (all four) or the per-corner attributes, or from
 * {@link #setCornerRadii(float, float, float, float)}; {@code draw_stroke} also draws the outline.
 */
public class RoundFrameLayout extends FrameLayout {

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawStroke;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float leftTop = 0f, rightTop = 0f, rightBottom = 0f, leftBottom = 0f;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
            float corners = a.getDimension(R.styleable.RoundFrameLayout_corners, 0f);
            leftTop = a.getDimension(R.styleable.RoundFrameLayout_left_top_corner, corners);
            rightTop = a.getDimension(R.styleable.RoundFrameLayout_right_top_corner, corners);
            rightBottom = a.getDimension(R.styleable.RoundFrameLayout_right_bottom_corner, corners);
            leftBottom = a.getDimension(R.styleable.RoundFrameLayout_left_bottom_corner, corners);
            drawStroke = a.getBoolean(R.styleable.RoundFrameLayout_draw_stroke, false);
            a.recycle();
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1f);
        strokePaint.setColor(0x1A000000);
        setCornerRadii(leftTop, rightTop, rightBottom, leftBottom);
    }

    /** Radii in pixels, clockwise from the top-left corner. */
    public void setCornerRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        updatePath();
        invalidate();
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    private void updatePath() {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (drawStroke) {
            canvas.drawPath(clipPath, strokePaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
