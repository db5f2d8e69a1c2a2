package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.obnetix.app.ui.custom.viewpager.DumbViewPager;

/**
 * Pager of the main tabs: pages change from the tab bar only, never by swiping.
 */
public class MainViewPager extends DumbViewPager {

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
