/*
 * A FrameLayout that ignores its parent's width limit during measurement, sizing its children
 * freely across the horizontal axis.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoHorizontalFrameLayout extends FrameLayout {

    public NoHorizontalFrameLayout(@NonNull Context context) {
        super(context);
    }

    public NoHorizontalFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoHorizontalFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The incoming width spec is dropped, so the measured width can grow past the parent's width;
     * height measurement is unaffected.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure width without any horizontal bound
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }
}
