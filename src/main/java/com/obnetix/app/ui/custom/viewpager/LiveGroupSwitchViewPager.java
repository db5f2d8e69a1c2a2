/*
 * Vertical pager that handles swipes only when they are enabled and the gesture's down point lies
 * in a band between the top bar area and the bottom controls, unless that restriction is turned
 * off.
 */
package com.obnetix.app.ui.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obnetix.app.ViewUtils;

public class LiveGroupSwitchViewPager extends VerticalViewPager {

    private boolean swipeEnabled;
    private boolean restrictDispatchArea;
    private float downY;

    private int minTouchY;
    private int maxTouchY;

    public LiveGroupSwitchViewPager(Context context) {
        super(context);
        init();
    }

    public LiveGroupSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        swipeEnabled = true;
        restrictDispatchArea = true;

        // The band runs from status bar + 40dp down to the screen height minus 266dp, both ends
        // inclusive.
        minTouchY = ViewUtils.getStatusBarHeight() + ViewUtils.dp2px(40);
        maxTouchY = ViewUtils.getScreenHeight() - ViewUtils.dp2px(50 + 216);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // dispatchTouchEvent sees the down before intercept and touch handling, so both can
            // judge the whole gesture by where it began.
            downY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled && (isInDispatchArea(downY) || !restrictDispatchArea)) {
            return super.onTouchEvent(event);
        }
        // Outside the band nothing is consumed, so the gesture is left to other views.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeEnabled && (isInDispatchArea(downY) || !restrictDispatchArea)) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    private boolean isInDispatchArea(float y) {
        return (y >= minTouchY) && (y <= maxTouchY);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    public void setRestrictDispatchArea(boolean restrict) {
        this.restrictDispatchArea = restrict;
    }

}
