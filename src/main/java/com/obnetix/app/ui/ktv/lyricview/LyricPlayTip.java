/*
 * Shows a row of dot views inflated from a layout, with the first count dots visible and the rest
 * hidden.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;

import java.util.ArrayList;
import java.util.List;

public class LyricPlayTip extends LinearLayout {

    public List<View> dots = new ArrayList<>();

    public LyricPlayTip(@NonNull Context context) {
        super(context);
        initDots();
    }

    public LyricPlayTip(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDots();
    }

    public LyricPlayTip(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDots();
    }

    /**
     * Counts below 0 or above the number of dots are ignored and leave the dots as they are. With
     * 5 dots and count 2, indexes 4, 3 and 2 are hidden and 1 and 0 shown; the first loop stops at
     * count - 1, where the second continues.
     */
    public void setDotCount(int count) {
        if (count < 0 || count > dots.size()) {
            return;
        }

        int index;
        for (index = dots.size() - 1; index >= count; index--) {
            dots.get(index).setVisibility(GONE);
        }

        while (index >= 0) {
            dots.get(index).setVisibility(VISIBLE);
            index--;
        }
    }

    public final void initDots() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a root and attachToRoot true, inflate returns this view, so every child of this
        // layout becomes a dot.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custom_lyric_play_tip, this, true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            dots.add(layout.getChildAt(i));
        }
    }
}
