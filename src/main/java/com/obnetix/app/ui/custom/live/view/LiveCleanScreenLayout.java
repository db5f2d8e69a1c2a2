/*
 * Slides two child views, clean_screen_container and clean_mask, horizontally as one linked pair
 * using a ViewDragHelper. A drag can move the container right toward dragRange or move the mask
 * left. onInterceptTouchEvent never intercepts, so the helper only sees events that reach
 * onTouchEvent, and each event goes to the optional AdditionalTouchListener before the helper gets
 * it. On release, the dragged child settles to one of two resting positions chosen against
 * edgeOffset. computeScroll then drives the settle animation frame by frame.
 */
package com.obnetix.app.ui.custom.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;

public class LiveCleanScreenLayout extends FrameLayout {
    /**
     * Both children stay null until the first capture attempt made while dragEnabled is true;
     * resetPositions and isContainerOpen treat null as not yet set up.
     */
    @Nullable
    public View screenContainer;
    @Nullable
    public View cleanMask;
    public ViewDragHelper dragHelper;
    public boolean dragEnabled = false;

    public final int edgeOffset = CommonUtils.dpToPxInt(40.0F);
    public final int dragRange = CommonUtils.getScreenWidth();

    public AdditionalTouchListener touchListener;
    // 如果手指点击后移动产生一次滑动则认为用户点击的是清屏扇区，后面手指抬起的时候不需要再调用点击的事件了
    public boolean touchActive;
    /**
     * Set after the one cancel has been sent; both flags clear once the drag state leaves
     * STATE_DRAGGING.
     */
    public boolean cancelSent;

    public LiveCleanScreenLayout(@NonNull Context context) {
        super(context);
        setupDragHelper();
    }

    public LiveCleanScreenLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupDragHelper();
    }

    public LiveCleanScreenLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDragHelper();
    }

    private void setupDragHelper() {
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                if (!dragEnabled) {
                    return false;
                }
                // Lazy lookup: each child gets a listener that restores its previous bounds after
                // any layout pass, so a relayout does not snap a dragged view back.
                if (screenContainer == null || cleanMask == null) {
                    View.OnLayoutChangeListener pinListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> pinViewBounds(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);

                    screenContainer = findViewById(R.id.clean_screen_container);
                    screenContainer.addOnLayoutChangeListener(pinListener);
                    cleanMask = findViewById(R.id.clean_mask);
                    cleanMask.addOnLayoutChangeListener(pinListener);
                }
                // No new capture while a release is still settling.
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
                    return false;
                }
                // Before the container moves, the mask is placed flush against its left edge. For
                // example, container left 0 and mask width 1080 give mask bounds -1080 to 0.
                if (child.getId() == R.id.clean_screen_container) {
                    cleanMask.setLeft(screenContainer.getLeft() - cleanMask.getMeasuredWidth());
                    cleanMask.setRight(screenContainer.getLeft());
                    return true;
                }
                if (child.getId() == R.id.clean_mask) {
                    return true;
                }
                return false;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // The container may not go left of 0 and the mask may not go right of 0; either is
                // clamped to 0.
                if (child.getId() == R.id.clean_screen_container) {
                    if (left < 0) {
                        return 0;
                    }
                } else if (child.getId() == R.id.clean_mask) {
                    if (left > 0) {
                        return 0;
                    }
                }
                return left;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return dragRange;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Velocity is ignored and only the release position counts. With edgeOffset 120, a
                // container released at 150 settles at dragRange and one released at 100 returns
                // to 0. A mask released at -150 settles at -dragRange and one at -100 returns to
                // 0.
                int left = releasedChild.getLeft();
                int finalLeft = 0;
                if (releasedChild.getId() == R.id.clean_screen_container) {
                    if (left >= edgeOffset) {
                        finalLeft = dragRange;
                    }
                } else if (releasedChild.getId() == R.id.clean_mask) {
                    if (left <= -edgeOffset) {
                        finalLeft = -dragRange;
                    } else {
                        finalLeft = 0;
                    }
                }
                // invalidate leads to computeScroll, which keeps calling continueSettling until
                // the settle finishes.
                dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                LiveCleanScreenLayout.this.onDragStateChanged(state);
                if (state != ViewDragHelper.STATE_DRAGGING) {
                    touchActive = false;
                    cancelSent = false;
                }
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                // Also fires on every settle frame; the flag is cleared again when the state goes
                // idle.
                touchActive = true;
                if (changedView.getId() == R.id.clean_mask) {
                    // Shifting the partner by the same dx keeps the gap between the two children
                    // fixed during both drag and settle.
                    ViewCompat.offsetLeftAndRight(screenContainer, dx);
                } else if (changedView.getId() == R.id.clean_screen_container) {
                    ViewCompat.offsetLeftAndRight(cleanMask, dx);
                }
            }

            // Keeps the view at its previous bounds when a layout pass tries to move it
            private void pinViewBounds(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.setTop(oldTop);
                v.setBottom(oldBottom);
                v.setLeft(oldLeft);
                v.setRight(oldRight);
            }
        });
    }

    public interface AdditionalTouchListener {
        void onTouch(MotionEvent event);
    }

    public void onDragStateChanged(int state) {
    }

    /**
     * Restore the state of containers to the default positions without animation.
     */
    public void resetPositions() {
        // Does nothing for children not yet looked up.
        if (screenContainer != null) {
            screenContainer.setLeft(0);
            screenContainer.setRight(screenContainer.getMeasuredWidth());
        }
        if (cleanMask != null) {
            cleanMask.setLeft(-cleanMask.getMeasuredWidth());
            cleanMask.setRight(0);
        }
    }

    public boolean isContainerOpen() {
        if (screenContainer == null) {
            return false;
        } else {
            return dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && screenContainer.getLeft() > 0;
        }
    }

    public void setDragEnabled(boolean enableDragging) {
        // Read only in tryCaptureView, so disabling does not end a drag already captured.
        this.dragEnabled = enableDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (touchListener != null) {
            // The listener sees each event before the helper does, so the cancel is one event
            // late. DOWN and the first moving MOVE pass through, that MOVE sets touchActive, and
            // the next event becomes an ACTION_CANCEL copy. Later events are forwarded unchanged.
            if (!cancelSent && touchActive) {
                cancelSent = true;
                MotionEvent event = MotionEvent.obtain(motionEvent);
                event.setAction(MotionEvent.ACTION_CANCEL);
                touchListener.onTouch(event);
            } else {
                touchListener.onTouch(motionEvent);
            }
        }
        // Exceptions from the helper or its callbacks are logged and swallowed.
        try {
            dragHelper.processTouchEvent(motionEvent);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
        // Returning true keeps this view receiving the rest of each gesture that reaches it.
        return true;
    }

    public void setAdditionalTouchListener(AdditionalTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
