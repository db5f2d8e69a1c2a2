/*
 * Turns raw MotionEvents into three callbacks on a PointCallback: drag deltas (setPoint2), pinch
 * scale with focus point (setPoint3) and fling start with velocity (setRect). onTouchEvent feeds
 * multi-pointer events to a ScaleGestureDetector and every event to handleTouchEvent.
 * handleTouchEvent keeps the active pointer, the last position and a VelocityTracker from one call
 * to the next. The tracker is obtained on ACTION_DOWN and recycled on UP or CANCEL, so the handler
 * expects each gesture to start with a down event.
 */
package com.lanmelor.videosdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class GestureHandler {

    /**
     * Pixels per second, scaled to the display; compared with the tracker's velocity computed over
     * 1000 ms on release.
     */
    public final float minFlingVelocity;//最小快速滑动速度
    /**
     * Distance in pixels a pointer must travel from its down position before motion counts as a
     * drag.
     */
    public final float touchSlop;//最小滑动距离
    /**
     * -1 means no active pointer; set on DOWN, replaced on POINTER_UP, and cleared on UP and
     * CANCEL.
     */
    public int activePointerId = -1;
    /**
     * Index of activePointerId within the last event, recomputed after each event for use by the
     * next one.
     */
    public int activePointerIndex = 0;

    public float lastX, lastY; //上次触控点坐标
    public boolean isDragging;//是否在拖动
    public VelocityTracker velocityTracker;//速度追踪器

    public final ScaleGestureDetector scaleDetector;//双指缩放检测器
    public PointCallback gestureListener;

    public GestureHandler(Context context, PointCallback gestureListener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.gestureListener = gestureListener;

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // NaN or infinite factors are dropped and reported as unhandled; a factor of 0 or
                // more is forwarded with the gesture's focus point.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                if (factor >= 0) {
                    GestureHandler.this.gestureListener.setPoint3(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to call onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            // Falls back to the first pointer's coordinate when the stored index does not fit this
            // event and the lookup throws.
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            int pointerCount = event.getPointerCount();
            // Single-pointer events skip the scale detector.
            if (pointerCount > 1) {
                scaleDetector.onTouchEvent(event);
            }
            return handleTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }

    }

    public final boolean handleTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);
                // A new tracker for each gesture; the previous one was recycled on UP or CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                final float x = getActiveX(event);
                final float y = getActiveY(event);

                final float dx = x - lastX, dy = y - lastY;

                // Example: with touchSlop 8, a move of dx 3, dy 4 gives distance 5 and no drag,
                // while dx 6, dy 8 gives 10 and starts one. Once set, the flag stays true until
                // the next DOWN.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }

                // lastX and lastY only move while dragging, so before the slop is crossed the
                // distance is measured from the down point; after that, each setPoint2 receives
                // the delta since the previous delivered move.
                if (isDragging) {
                    gestureListener.setPoint2(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Cancel ends the gesture without a fling.
                activePointerId = -1;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        // The release position is sent as the fling's start point.
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        final float maxVelocity = Math.max(Math.abs(vX), Math.abs(vY));
                        if (maxVelocity >= minFlingVelocity) {
                            // Fires when max(|vX|, |vY|) reaches minFlingVelocity, with velocities
                            // negated; example: a finger moving right at 1200 px/s passes -1200 as
                            // the x velocity.
                            gestureListener.setRect(lastX, lastY, -vX, -vY);
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Index of the pointer that went up, taken from the action's pointer-index bits.
                final int pointerIndex = MotionEventUtils.getActionIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // The other of the first two pointers becomes active, and lastX and lastY jump
                    // to it so the next move delta does not include the distance between fingers.
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }
        // With no active pointer, pointer id 0 is looked up instead of -1.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaleInProgress() {
        // True while the ScaleGestureDetector is inside a pinch.
        return scaleDetector.isInProgress();
    }
}
