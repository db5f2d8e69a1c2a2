package com.obnetix.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout that tells a listener when a nested scroll inside it stops (the same
 * listener type SquareAppBarLayout calls on a finger lift).
 */
public class SquareCoordinatorLayout extends CoordinatorLayout {

    public interface OnNestedScrollStoppedListener {
        void onNestedScrollStopped();
    }

    private OnNestedScrollStoppedListener nestedScrollStoppedListener;
    /** While false, flings of the nested scrolling children are not passed to the behaviors. */
    private boolean allowHandlingFlingAction = true;

    public SquareCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public SquareCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareCoordinatorLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNestedScrollStoppedListener(OnNestedScrollStoppedListener listener) {
        nestedScrollStoppedListener = listener;
    }

    public void setAllowHandlingFlingAction(boolean allow) {
        allowHandlingFlingAction = allow;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return allowHandlingFlingAction && super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return allowHandlingFlingAction && super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        if (nestedScrollStoppedListener != null) {
            nestedScrollStoppedListener.onNestedScrollStopped();
        }
    }
}
