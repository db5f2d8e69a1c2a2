/*
 * A text view that measures its text at full desired width with no width limit from the parent, so
 * text is laid out unwrapped horizontally.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class NoBoundHorizontalTextView extends AppCompatTextView {

    public NoBoundHorizontalTextView(@NonNull Context context) {
        super(context);
    }

    public NoBoundHorizontalTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoBoundHorizontalTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the width spec is replaced; the height spec still comes from the parent, and the
     * measured width may exceed the space offered.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure width without any horizontal bound
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }
}
