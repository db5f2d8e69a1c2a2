/*
 * Six-bar sound-level indicator: it inflates a layout whose six children are the bars, splits them
 * into four outer and two center bars, and drives their heights with two looping animators. Each
 * animator's listener scales every bar in its group from that bar's base height in barHeights,
 * looked up by the bar's child position. Callers run startAnimators and stopAnimators to control
 * the motion, and removeListeners to detach the height updates.
 */
package com.obnetix.app.ui.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class SoundWave extends LinearLayout {
    public View[] outerBars;
    public View[] centerBars;

    public ValueAnimator pulseAnimator;
    public ValueAnimator shrinkAnimator;

    /**
     * Base heights in pixels, one per child position 0 to 5; the center bars, children 2 and 3,
     * get the two tallest values.
     */
    public int[] barHeights = new int[]{
            CommonUtils.dpToPxInt(5.0F), CommonUtils.dpToPxInt(7.0F),
            CommonUtils.dpToPxInt(14.0F), CommonUtils.dpToPxInt(20.0F),
            CommonUtils.dpToPxInt(9.0F), CommonUtils.dpToPxInt(4.0F),};

    public SoundWave(@NonNull Context context) {
        super(context);
        init();
    }

    public SoundWave(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void stopAnimators() {
        // end() moves each animator to its last value, 1.0, so the bars settle back at their base
        // heights.
        shrinkAnimator.end();
        pulseAnimator.end();
    }

    public void startAnimators() {
        shrinkAnimator.start();
        pulseAnimator.start();
    }

    /**
     * The animators keep their timing after this; only the height changes stop being applied.
     */
    public void removeListeners() {
        pulseAnimator.removeAllUpdateListeners();
        shrinkAnimator.removeAllUpdateListeners();
    }

    /**
     * Height is recomputed from the base value each frame, so the scaling never compounds; e.g.
     * child 3 at 20dp with value 0.4 becomes 8dp.
     */
    public final void updateCenterBars(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (View centerBar : centerBars) {

            ViewGroup.LayoutParams layoutParams = centerBar.getLayoutParams();
            // indexOfChild must return 0 to 5 for the array lookup; a child moved or removed would
            // give -1 and throw.
            layoutParams.height = (int) (barHeights[indexOfChild(centerBar)] * value);
            centerBar.setLayoutParams(layoutParams);
        }
    }

    public final void updateOuterBars(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (View outerBar : outerBars) {
            ViewGroup.LayoutParams layoutParams = outerBar.getLayoutParams();
            layoutParams.height = (int) (barHeights[indexOfChild(outerBar)] * value);
            outerBar.setLayoutParams(layoutParams);
        }
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sound_wave, this, true);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The child positions assume the inflated layout adds exactly six bars in order to this
        // view.
        outerBars = new View[]{
                getChildAt(0), getChildAt(1), getChildAt(4), getChildAt(5),
        };
        centerBars = new View[]{getChildAt(2), getChildAt(3)};

        // Outer bars grow to 1.5x, fall back, then to 2x and back per 1.5s cycle; e.g. child 1 at
        // 7dp peaks at 14dp.
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.5f, 1.0f, 2.0f, 1.0f);
        pulseAnimator.addUpdateListener(this::updateOuterBars);
        pulseAnimator.setDuration(1500);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // Center bars dip to 40% and recover twice per outer cycle, since 750ms is half of 1500ms.
        shrinkAnimator = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
        shrinkAnimator.addUpdateListener(this::updateCenterBars);
        shrinkAnimator.setDuration(750);
        shrinkAnimator.setInterpolator(new LinearInterpolator());
        shrinkAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }
}
