/*
 * An app bar that remembers whether it was last told to expand or collapse, and reports the end of
 * each touch gesture. Both setExpanded overloads call the superclass and then record the flag,
 * which isExpanded returns. dispatchTouchEvent calls the registered OnNestedScrollStoppedListener
 * on every ACTION_UP before normal dispatch continues.
 */
package com.obnetix.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This view is responsible for:
 * <li>It can track whether the view is expanded.</li>
 * <li>When a touch gesture ends (ACTION_UP), SquareCoordinatorLayout.OnNestedScrollStoppedListener is called.</li>
 */
public class SquareAppBarLayout extends AppBarLayout {

    /**
     * Starts true and is updated by the setExpanded overloads; collapsing the bar by dragging or
     * scrolling is not tracked in it.
     */
    public boolean expanded = true;

    public SquareCoordinatorLayout.OnNestedScrollStoppedListener nestedScrollStoppedListener;

    public boolean isExpanded() {
        return expanded;
    }

    public SquareAppBarLayout(Context context) {
        super(context);
    }

    public SquareAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP notifies; a gesture that ends in ACTION_CANCEL does not.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (nestedScrollStoppedListener != null) {
                nestedScrollStoppedListener.onNestedScrollStopped();
            }
        }
        // The listener runs before the superclass sees the event, and it has no effect on whether
        // the event is consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        this.expanded = expanded;
    }

    @Override
    public void setExpanded(boolean expanded, boolean animate) {
        super.setExpanded(expanded, animate);
        this.expanded = expanded;
    }

    public void setOnNestedScrollStoppedListener(SquareCoordinatorLayout.OnNestedScrollStoppedListener listener) {
        nestedScrollStoppedListener = listener;
    }

}
