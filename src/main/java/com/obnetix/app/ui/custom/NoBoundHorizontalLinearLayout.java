/*
 * A LinearLayout that measures its children as if it had unlimited width, while height follows the
 * parent's constraint unchanged.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoBoundHorizontalLinearLayout extends LinearLayout {

    public NoBoundHorizontalLinearLayout(@NonNull Context context) {
        super(context);
    }

    public NoBoundHorizontalLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoBoundHorizontalLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The replaced width spec means the measured width can be larger than the parent offered; the
     * original width spec is discarded.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure width without any horizontal bound
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }
}
