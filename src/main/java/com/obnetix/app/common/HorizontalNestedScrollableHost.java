package com.obnetix.app.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

/** A NestedScrollableHost for a horizontally scrolling child, whatever way the parent pages. */
public class HorizontalNestedScrollableHost extends NestedScrollableHost {

    public HorizontalNestedScrollableHost(Context context) {
        super(context);
    }

    public HorizontalNestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int orientation() {
        return ViewPager2.ORIENTATION_HORIZONTAL;
    }
}
