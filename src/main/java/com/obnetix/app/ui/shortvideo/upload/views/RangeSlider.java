package com.obnetix.app.ui.shortvideo.upload.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.obnetix.app.R;

/**
 * Two thumbs over a strip that choose a range of tick indexes (0..tickCount). The part outside
 * the range is masked, the two edges of the range are drawn as lines, and the thumbs keep at least
 * the minimum interval between them. The listener hears the start of a drag, every move and the
 * release.
 */
public class RangeSlider extends ViewGroup {

    public interface RangeChangeListener {
        void onTrackingStarted(int thumbIndex);

        void onRangeChanging(RangeSlider rangeSlider, int thumbIndex, int leftPinIndex, int rightPinIndex);

        void onRangeChanged(int thumbIndex, int leftPinIndex, int rightPinIndex);
    }

    public static final int THUMB_LEFT = 0;
    public static final int THUMB_RIGHT = 1;

    private static final int DEFAULT_TICK_COUNT = 1000;

    private final ThumbView leftThumb;
    private final ThumbView rightThumb;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final int lineHeight;
    private int tickCount = DEFAULT_TICK_COUNT;
    private int minIntervalTicks;
    private int draggingThumb = -1;
    private float lastX;
    private RangeChangeListener rangeChangeListener;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultThumbWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSlider, defStyleAttr, 0);
        int thumbWidth = a.getDimensionPixelOffset(R.styleable.RangeSlider_thumbWidth, defaultThumbWidth);
        lineHeight = a.getDimensionPixelOffset(R.styleable.RangeSlider_lineHeight, 2);
        linePaint.setColor(a.getColor(R.styleable.RangeSlider_lineColor, Color.WHITE));
        maskPaint.setColor(a.getColor(R.styleable.RangeSlider_maskColor, 0x99000000));
        tickCount = a.getInteger(R.styleable.RangeSlider_tickCount, DEFAULT_TICK_COUNT);
        Drawable leftDrawable = a.getDrawable(R.styleable.RangeSlider_leftThumbDrawable);
        Drawable rightDrawable = a.getDrawable(R.styleable.RangeSlider_rightThumbDrawable);
        int leftIndex = a.getInteger(R.styleable.RangeSlider_leftThumbIndex, 0);
        int rightIndex = a.getInteger(R.styleable.RangeSlider_rightThumbIndex, tickCount);
        a.recycle();

        leftThumb = new ThumbView(context, thumbWidth, leftDrawable != null ? leftDrawable : new ColorDrawable(Color.WHITE));
        rightThumb = new ThumbView(context, thumbWidth, rightDrawable != null ? rightDrawable : new ColorDrawable(Color.WHITE));
        leftThumb.setTickIndex(clampTick(leftIndex));
        rightThumb.setTickIndex(clampTick(rightIndex));
        addView(leftThumb);
        addView(rightThumb);
        setWillNotDraw(false);
    }

    public void setRangeChangeListener(RangeChangeListener rangeChangeListener) {
        this.rangeChangeListener = rangeChangeListener;
    }

    /**
     * Smallest share of the whole strip (0..1) that the range may shrink to.
     */
    public void setMinIntervalRatio(float ratio) {
        minIntervalTicks = Math.round(Math.max(0f, Math.min(1f, ratio)) * tickCount);
    }

    public int getLeftIndex() {
        return leftThumb.getRangeIndex();
    }

    public int getRightIndex() {
        return rightThumb.getRangeIndex();
    }

    /** Right edge of the left thumb, in this view's pixels. */
    public int getLeftThumbRight() {
        return leftThumb.getRight();
    }

    /** Pixels between the inner edges of the two thumbs. */
    public int getWidthBetweenThumbs() {
        return rightThumb.getLeft() - leftThumb.getRight();
    }

    private int clampTick(int tick) {
        return Math.max(0, Math.min(tickCount, tick));
    }

    /** Pixels the thumbs travel over: the width minus both thumbs. */
    private int trackWidth() {
        return getWidth() - leftThumb.thumbWidth - rightThumb.thumbWidth;
    }

    private int tickToX(int tick) {
        return trackWidth() * tick / Math.max(1, tickCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChild(leftThumb, widthMeasureSpec, heightMeasureSpec);
        measureChild(rightThumb, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int leftX = tickToX(leftThumb.getRangeIndex());
        leftThumb.layout(leftX, 0, leftX + leftThumb.thumbWidth, height);
        int rightX = leftThumb.thumbWidth + tickToX(rightThumb.getRangeIndex());
        rightThumb.layout(rightX, 0, rightX + rightThumb.thumbWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, leftThumb.getLeft(), height, maskPaint);
        canvas.drawRect(rightThumb.getRight(), 0, width, height, maskPaint);
        canvas.drawRect(leftThumb.getRight(), 0, rightThumb.getLeft(), lineHeight, linePaint);
        canvas.drawRect(leftThumb.getRight(), height - lineHeight, rightThumb.getLeft(), height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (leftThumb.isHit(x, y)) {
                    draggingThumb = THUMB_LEFT;
                } else if (rightThumb.isHit(x, y)) {
                    draggingThumb = THUMB_RIGHT;
                } else {
                    return false;
                }
                (draggingThumb == THUMB_LEFT ? leftThumb : rightThumb).setPressed(true);
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (rangeChangeListener != null) {
                    rangeChangeListener.onTrackingStarted(draggingThumb);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingThumb < 0) {
                    return false;
                }
                moveThumb(event.getX() - lastX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingThumb < 0) {
                    return false;
                }
                leftThumb.setPressed(false);
                rightThumb.setPressed(false);
                int released = draggingThumb;
                draggingThumb = -1;
                if (rangeChangeListener != null) {
                    rangeChangeListener.onRangeChanged(released, getLeftIndex(), getRightIndex());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float dx) {
        int track = trackWidth();
        if (track <= 0) {
            lastX += dx;
            return;
        }
        ThumbView thumb = draggingThumb == THUMB_LEFT ? leftThumb : rightThumb;
        float ticks = Math.max(1, tickCount);
        float x = thumb.getRangeIndex() * track / ticks + dx;
        int tick = clampTick(Math.round(x * ticks / track));
        if (draggingThumb == THUMB_LEFT) {
            tick = Math.min(tick, rightThumb.getRangeIndex() - minIntervalTicks);
        } else {
            tick = Math.max(tick, leftThumb.getRangeIndex() + minIntervalTicks);
        }
        tick = clampTick(tick);
        lastX += dx - (x - tick * track / ticks);
        if (tick == thumb.getRangeIndex()) {
            return;
        }
        thumb.setTickIndex(tick);
        requestLayout();
        invalidate();
        if (rangeChangeListener != null) {
            rangeChangeListener.onRangeChanging(this, draggingThumb, getLeftIndex(), getRightIndex());
        }
    }
}
