/*
 * Lets the user swipe a clean-screen container sideways off screen and drag a mask back in, with a
 * joint-state button following both. Touches reach a ViewDragController, and computeScroll drives
 * the settle animation that the controller starts on release. The three child views are looked up
 * on the first drag attempt. From then on each layout pass is undone for them, so dragged offsets
 * survive relayout. Dragging starts only after setCleanScreenEnabled(true).
 */
package com.obnetix.app.ui.custom.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewDragController;
import com.obnetix.app.ViewOffsetUtils;
import com.obnetix.app.ViewUtils;

public class LiveCleanScreenLayout extends FrameLayout {

    private ViewDragController dragController;

    private View cleanScreenContainer;
    private View cleanMask;
    private View jointStateButton;
    private boolean cleanScreenEnabled = false;

    /**
     * Drag distance in pixels past which a release finishes the swipe instead of springing back.
     */
    private final int edgeThreshold = ViewUtils.dpToPx(40.0F);
    /**
     * Read once at construction and used both as the drag range and as the off-screen settle
     * position.
     */
    private final int screenWidth = ViewUtils.getScreenWidth();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so children see touches first, and this layout's onTouchEvent runs
        // only for gestures no child consumes.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragController.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here after the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs each frame while settling, and invalidating schedules the next step until the
        // controller reports it has stopped.
        if (dragController.continueSettling(true)) {
            invalidate();
        }
    }

    public void setCleanScreenEnabled(boolean cleanScreenEnabled) {
        this.cleanScreenEnabled = cleanScreenEnabled;
    }

    public boolean isCleanScreenOpen() {
        // drag state 0: idle
        return dragController.getViewDragState() == 0 && cleanScreenContainer.getLeft() > 0;
    }

    public LiveCleanScreenLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveCleanScreenLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveCleanScreenLayout(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void resetPositions() {
        // Puts the container back at 0 and parks the mask one width to its left, which is the
        // closed layout; views not yet looked up are skipped.
        if (cleanScreenContainer != null) {
            cleanScreenContainer.setLeft(0);
            cleanScreenContainer.setRight(cleanScreenContainer.getMeasuredWidth());
        }
        if (cleanMask != null) {
            cleanMask.setLeft(-cleanMask.getMeasuredWidth());
            cleanMask.setRight(0);
        }
    }

    private void init() {
        dragController = ViewDragController.create(this, new ViewDragController.Callback() {

            @Override
            public boolean tryCaptureView(@NonNull View view, int pointerId) {
                if (!cleanScreenEnabled) {
                    return false;
                }
                if (cleanScreenContainer == null || cleanMask == null || jointStateButton == null) {
                    // The listener resets each view to its pre-layout bounds, so a relayout cannot
                    // snap a dragged view back to 0.
                    OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                        setViewBounds(v, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom);
                    };
                    cleanScreenContainer = findViewById(R.id.clean_screen_container);
                    cleanScreenContainer.addOnLayoutChangeListener(layoutChangeListener);
                    cleanMask = findViewById(R.id.clean_mask);
                    cleanMask.addOnLayoutChangeListener(layoutChangeListener);
                    jointStateButton = findViewById(R.id.joint_state_button);
                    jointStateButton.addOnLayoutChangeListener(layoutChangeListener);
                }

                // Realigns the button's left edge with the container before any drag, so later dx
                // offsets move them together.
                jointStateButton.setLeft(cleanScreenContainer.getLeft());
                jointStateButton.setRight(cleanScreenContainer.getLeft() + jointStateButton.getMeasuredWidth());

                // drag state 2: settling
                if (dragController.getViewDragState() == 2) {
                    return false;
                }
                if (view.getId() == R.id.clean_screen_container) {
                    // Places the mask flush against the container's left edge: with container left
                    // 300 and mask width 1080, the mask spans -780 to 300.
                    cleanMask.setLeft(cleanScreenContainer.getLeft() - cleanMask.getMeasuredWidth());
                    cleanMask.setRight(cleanScreenContainer.getLeft());
                    return true;
                }
                if (view.getId() == R.id.clean_mask) {
                    return true;
                }
                return false;
            }

            // Restores the bounds a view had before the layout pass.
            private void setViewBounds(View view, int oldLeft, int oldTop, int oldRight, int oldBottom, int left, int top, int right, int bottom) {
                view.setTop(oldTop);
                view.setBottom(oldBottom);
                view.setLeft(oldLeft);
                view.setRight(oldRight);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (changedView.getId() == R.id.clean_mask) {
                    // Moves the partner view and the button by the same dx, keeping mask,
                    // container and button side by side.
                    ViewOffsetUtils.offsetLeftAndRight(cleanScreenContainer, dx);
                } else if (changedView.getId() == R.id.clean_screen_container) {
                    ViewOffsetUtils.offsetLeftAndRight(cleanMask, dx);
                }
                ViewOffsetUtils.offsetLeftAndRight(jointStateButton, dx);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (child.getId() == R.id.clean_screen_container) {
                    // The container may move only right of 0 and the mask only left of 0; a move
                    // past that edge is pinned at 0.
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
                return screenWidth;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                final int left = releasedChild.getLeft();
                int finalLeft = 0;
                if (releasedChild.getId() == R.id.clean_screen_container) {
                    // With an edgeThreshold of 120 px, a container released at left 200 settles at
                    // screenWidth and one at left 100 returns to 0. The mask mirrors this,
                    // settling at -screenWidth once it is dragged 120 px or more to the left.
                    if (left >= edgeThreshold) {
                        finalLeft = screenWidth;
                    }
                } else if (releasedChild.getId() == R.id.clean_mask) {
                    if (left <= -edgeThreshold) {
                        finalLeft = -screenWidth;
                    }
                }
                // invalidate starts the computeScroll loop that animates the settle.
                dragController.settleCapturedViewAt(finalLeft, releasedChild.getTop());
                invalidate();
            }
        });
    }
}
