/*
 * Contract for a draggable view piece that is attached to a RefreshLayout with a menu view and a
 * content view. It reports whether it is draggable and open, takes touch events, scrolls with
 * animation and reports through a ViewListener.
 */
package com.lanmelor.videosdk;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * 组件
 */
public interface DragLayoutComponent {
    boolean isDraggable();
    boolean isOpen();
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int distance);
    void scrollTo(int picElement, int currentVelocity, int duration);
    void attach(RefreshLayout refreshLayout, View menuView, View contentView);
    View getContentView();
    void onTouchEvent(MotionEvent event);
    void setCallback(ViewListener callback);
    void setDraggable(boolean isDrax);
    View getView();

}
