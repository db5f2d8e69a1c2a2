/*
 * Horizontal seek bar drawn by hand: a rounded track, a filled segment between the value zero and
 * the thumb, an optional center dot, and a bitmap thumb. Position is kept as normalizedValue from
 * 0 to 1; conversions map it to a value in minValue..maxValue and to an x coordinate inside the
 * side padding. onTouchEvent turns pointer moves into normalizedValue, follows the active pointer
 * across multi-touch, and reports integer changes of the value to a SeekBarListener. setProgress
 * and setRange change state from code without calling the listener.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class SquarePointSeekBar extends View {
    public static final float DEFAULT_MIN_VALUE = -100;
    public static final float DEFAULT_MAX_VALUE = 100;
    public static final int MAX_ALPHA = 255;
    public static final int GREEN_COLOR = 0xFF00;
    public static final int SHADOW_RADIUS = 8;
    public static final int SHADOW_OFFSET = 6;

    public static final int DEFAULT_BACKGROUND_COLOR = Color.GRAY;
    public static final int DEFAULT_PROGRESS_COLOR = Color.argb(MAX_ALPHA, 0x33, 0xb5, 0xe5);

    /**
     * minValue and maxValue come from attributes, defaulting to -100 and 100, and can be replaced
     * by setRange.
     */
    public float minValue;
    public float maxValue;
    /**
     * Fraction of the track, 0 at the left padding and 1 at the right; getProgress derives the
     * value from it.
     */
    public float normalizedValue = 0;

    public final float thumbRadius;
    public final float thumbHalfWidth;
    public final float thumbWidth;
    public final float trackHeight;
    public final float centerRadius;
    /**
     * Padding equals half the thumb width, so a thumb centered at either end of the track stays
     * inside the view.
     */
    public final float padding;

    /**
     * Holds the last value passed through notifyProgressChanged, used to detect when its integer
     * part changes.
     */
    public float lastReportedValue;
    public float lastTouchX;
    public int touchSlop;
    /**
     * Pointer id whose x drives the thumb; reassigned on each down, on a new pointer, and when
     * this pointer lifts.
     */
    public int activePointerId = 255;

    public boolean isTracking;
    /**
     * When true, progress is also reported while dragging, not only on release; nothing in this
     * class changes it.
     */
    public boolean notifyOnRelease = true;
    // True when the range is symmetric around zero; a center dot is drawn then
    public boolean isCentered;

    public final Bitmap thumbBitmap;

    public final int backgroundColor;
    public final int progressColor;

    public SeekBarListener progressListener;

    /**
     * One static Paint is shared by every instance, so each draw sets its color immediately before
     * use.
     */
    public static final Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface SeekBarListener {
        void onProgressChanged(SquarePointSeekBar seekBar, float progress);

        void onStopTrackingTouch();
    }

    public SquarePointSeekBar(Context context) {
        this(context, null);
    }

    public SquarePointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquarePointSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquarePointSeekBar, defStyle, 0);

        // Attribute 4 must be a bitmap drawable; anything else makes this cast fail, and a missing
        // one fails on the null.
        thumbBitmap = ((BitmapDrawable) array.getDrawable(4)).getBitmap();
        minValue = array.getFloat(3, DEFAULT_MIN_VALUE);
        maxValue = array.getFloat(2, DEFAULT_MAX_VALUE);

        backgroundColor = array.getColor(0, DEFAULT_BACKGROUND_COLOR);
        progressColor = array.getColor(1, DEFAULT_PROGRESS_COLOR);

        array.recycle();

        // With a 30dp thumb: half width and radius are 15dp, the track is 4.5dp tall, and the side
        // padding is 15dp.
        thumbWidth = CommonUtils.dpToPx(30.0F);
        thumbHalfWidth = 0.5f * thumbWidth;
        thumbRadius = thumbWidth * 0.5f;
        trackHeight = thumbRadius * 0.3f;
        padding = thumbHalfWidth;
        centerRadius = CommonUtils.dpToPx(5.0F);

        setFocusable(true);
        setFocusableInTouchMode(true);

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();

        // Same result as testing (maxValue + minValue) == 0 directly; e.g. -100 and 100 give true.
        isCentered = true?(maxValue + minValue) == 0:false;
    }

    /**
     * Clamps only below zero; values from xToNormalized already stay at or below 1.
     */
    private void setNormalizedValue(float value) {
        normalizedValue = Math.max(0f, value);
        invalidate();
    }

    /**
     * Example with range -100..100: value 50 gives 150 / 200 = 0.75; an empty range returns 0
     * instead of dividing by zero.
     */
    public final float valueToNormalized(float value) {
        if (0 == maxValue - minValue) {
            return 0f;
        }
        return (value - minValue) / (maxValue - minValue);
    }

    public final void updateFromTouch(MotionEvent event) {
        // Reads the x of the active pointer, not necessarily the first pointer in the event.
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);
        setNormalizedValue(xToNormalized(x));
    }

    public void setRange(float absoluteMinValue, float absoluteMaxValue) {
        minValue = absoluteMinValue;
        maxValue = absoluteMaxValue;
        // Neither normalizedValue nor the drawing changes here, so the same thumb position now
        // maps to a value in the new range.
        isCentered = (absoluteMaxValue + absoluteMinValue) == 0;
    }

    public final float xToNormalized(float x) {
        // A view too narrow for the padding has no usable track, so every touch maps to 0.
        if (getWidth() <= 2.0f * padding) {
            return 0.0f;
        } else {
            // Example: width 330px and padding 15px leave 300px of track; x = 90 gives 75 / 300 =
            // 0.25, and touches past either end clamp to 0 or 1.
            final float result = (x - padding) / (getWidth() - 2.0f * padding);
            return Math.min(1.0f, Math.max(0.0f, result));
        }
    }

    public void stopTracking() {
        isTracking = false;
    }

    public void startTracking() {
        isTracking = true;
    }

    public final void handlePointerUp(MotionEvent ev) {
        // Extracts which pointer index lifted from the packed action value.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // When the tracked pointer lifts, tracking hands off to pointer 0, or to pointer 1 if
            // 0 was the one lifted.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * Inverse of valueToNormalized; with range -100..100, 0.25 maps back to -50.
     */
    public final float normalizedToValue(float normalized) {
        return minValue + normalized * (maxValue - minValue);
    }

    public final float normalizedToX(float normalized) {
        return padding + normalized * (getWidth() - 2 * padding);
    }

    /**
     * True when the touch lies within half a thumb width of the thumb centre, measured
     * horizontally only.
     */
    public final boolean isTouchNearThumb(float touchX, float normalized) {
        return Math.abs(touchX - normalizedToX(normalized)) <= thumbHalfWidth;
    }

    public final boolean isTouchOnThumb(float x) {
        return isTouchNearThumb(x, normalizedValue);
    }

    public final void drawThumb(float x, Canvas canvas) {
        // The thumb bitmap is scaled into a square of thumbWidth, centered on x and on the view's
        // vertical middle.
        final float left = x - thumbHalfWidth;
        final float top = getHeight() * 0.5f - thumbRadius;
        final RectF rect = new RectF(left, top, left + thumbWidth, top + thumbWidth);
        canvas.drawBitmap(thumbBitmap, null, rect, sPaint);
    }

    /**
     * Despite the name, it forwards to the listener's onStopTrackingTouch, and runs on up,
     * pointer-up and cancel.
     */
    public final void notifyStartTracking() {
        if (progressListener != null) {
            progressListener.onStopTrackingTouch();
        }
    }

    public final void notifyProgressChanged() {
        if (progressListener != null) {
            final float value = normalizedToValue(normalizedValue);
            // Only a change in the truncated integer is reported: 12.3 to 12.9 is silent, 12.9 to
            // 13.1 fires; truncation toward zero also puts -0.5 and 0.5 in the same step.
            if ((int) value != (int) lastReportedValue) {
                progressListener.onProgressChanged(this, value);
            }
            // Updated even when nothing was reported, so the next comparison uses the latest
            // value.
            lastReportedValue = value;
        }
    }

    public final void requestParentNoIntercept() {
        if (getParent() != null) {
            // Stops a scrolling parent from taking over the gesture once the drag belongs to this
            // bar.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getProgress() {
        return normalizedToValue(normalizedValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background track spans the area between the left and right padding, centered vertically
        // at trackHeight.
        final RectF rect = new RectF(padding, 0.5f * (getHeight() - trackHeight), getWidth() - padding, 0.5f * (getHeight() + trackHeight));

        sPaint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, trackHeight, trackHeight, sPaint);

        // The filled segment runs from the x of value 0 to the thumb on whichever side the thumb
        // is; e.g. range -100..100 with thumb at 0.25 fills from 0.25 to 0.5.
        if (normalizedToX(valueToNormalized(0)) < normalizedToX(normalizedValue)) {
            rect.left = normalizedToX(valueToNormalized(0));
            rect.right = normalizedToX(normalizedValue);
        } else {
            rect.right = normalizedToX(valueToNormalized(0));
            rect.left = normalizedToX(normalizedValue);

        }
        sPaint.setColor(progressColor);
        canvas.drawRoundRect(rect, trackHeight, trackHeight, sPaint);

        if (isCentered) {
            // In a symmetric range value 0 normalizes to 0.5, so this dot at the view centre marks
            // zero; it reuses the progress color still set on the paint.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, centerRadius, sPaint);
        }

        drawThumb(normalizedToX(normalizedValue), canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it receives none of the rest of the gesture.
        if (!isEnabled()) {
            return false;
        }

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // The last pointer in the event becomes the active one.
                final int pointerIndex = event.getPointerCount() - 1;
                activePointerId = event.getPointerId(pointerIndex);
                final float x = event.getX(event.findPointerIndex(activePointerId));
                lastTouchX = x;
                setPressed(true);
                invalidate();
                // A press starts tracking at once, so the thumb jumps to the touch point without
                // waiting for touchSlop.
                startTracking();
                updateFromTouch(event);
                requestParentNoIntercept();
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getPointerCount() - 1;
                lastTouchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isTracking) {
                    updateFromTouch(event);
                } else {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    final float x = event.getX(pointerIndex);
                    // Before tracking starts, the pointer must move more than touchSlop pixels
                    // horizontally from lastTouchX.
                    if (Math.abs(x - lastTouchX) > touchSlop) {
                        setPressed(true);
                        invalidate();
                        startTracking();
                        updateFromTouch(event);
                        requestParentNoIntercept();
                    }
                }
                if (notifyOnRelease) {
                    notifyProgressChanged();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isTracking) {
                    updateFromTouch(event);
                    stopTracking();
                    setPressed(false);
                } else {
                    // Tracking is briefly switched on around the update, so isTracking is false
                    // again once the up is handled.
                    startTracking();
                    updateFromTouch(event);
                    stopTracking();
                }
                invalidate();
                notifyProgressChanged();
                // Every release ends with a final progress check followed by onStopTrackingTouch.
                notifyStartTracking();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                handlePointerUp(event);
                invalidate();
                notifyStartTracking();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (isTracking) {
                    stopTracking();
                    setPressed(false);
                }
                invalidate();
                notifyStartTracking();
                break;
            }
        }
        // Returning true for every enabled event keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    public void setOnSeekBarChangeListener(SeekBarListener listener) {
        progressListener = listener;
    }

    public void setProgress(float value) {
        // setProgress neither calls the listener nor updates lastReportedValue; values outside
        // minValue..maxValue throw.
        final float normalizedValue = valueToNormalized(value);
        if (value > maxValue || value < minValue) {
            throw new IllegalArgumentException("Value should be in the middle of max and min value");
        }
        this.normalizedValue = normalizedValue;
        invalidate();
    }

}
