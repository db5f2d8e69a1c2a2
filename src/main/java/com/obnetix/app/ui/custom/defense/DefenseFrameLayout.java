package com.obnetix.app.ui.custom.defense;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame layout that keeps touches that reach it from falling through to the views below.
 */
public class DefenseFrameLayout extends FrameLayout {

    public DefenseFrameLayout(Context context) {
        super(context);
    }

    public DefenseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefenseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
