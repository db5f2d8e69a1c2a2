/*
 * Vertical pager that can switch off finger swiping while RecyclerView lists and the lyric
 * container keep scrolling on their own. Both touch overrides read the swipeEnabled flag.
 */
package com.obnetix.app.ui.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;

public class LiveSwitchViewPager extends VerticalViewPager {
    public boolean swipeEnabled = true;

    public LiveSwitchViewPager(Context context) {
        super(context);
    }

    public LiveSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    // 列表和歌词容器自己处理滑动
    @Override
    public boolean canScroll(View v, boolean checkV, int dy, int x, int y) {
        // Reporting these views as scrollable, whatever the direction or position, keeps the pager
        // from taking their drags.
        if (v instanceof RecyclerView) {
            return true;
        } else {
            if (v.getId() == R.id.fl_lyric_container) {
                return true;
            }
        }
        return super.canScroll(v, checkV, dy, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only DOWN and MOVE are refused while swiping is off; UP, CANCEL and other actions still
        // reach the base class so it can finish any gesture it is tracking.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            // 禁止滑动时只屏蔽Down和Move
            return super.onInterceptTouchEvent(event);
        } else {
            if (swipeEnabled) {
                return super.onInterceptTouchEvent(event);
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Declining DOWN means Android stops sending that gesture's later events to this view, so
        // its MOVE events never arrive here.
        if (action == MotionEvent.ACTION_DOWN && !swipeEnabled) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }
}
