/*
 * Blocks touch swiping on a ViewPager unless pagingEnabled is set, which it is not by default, so
 * page changes are left to code.
 */
package com.obnetix.app.ui.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DumbViewPager extends ViewPager {

    public boolean pagingEnabled = false;

    public DumbViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, returning false here and from onInterceptTouchEvent lets touches reach
        // the children while the pager never starts a drag.
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
