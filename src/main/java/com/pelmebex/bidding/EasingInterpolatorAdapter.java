package com.pelmebex.bidding;

import android.animation.TimeInterpolator;

import androidx.annotation.NonNull;

/**
 * A {@link TimeInterpolator} based on {@link Ease}.
 *
 */
public class EasingInterpolatorAdapter implements TimeInterpolator {

    public final Ease ease;

    /**
     * Construct an EasingInterpolator.<br>
     * NOTE: The argument shouldn't be passed in as {@code null}.
     *
     * @param ease the easing to apply
     */
    public EasingInterpolatorAdapter(@NonNull Ease ease) {
        this.ease = ease;
    }

    /**
     * @return The {@link Ease} that is used to calculate the easing upon apply.
     */
    public Ease getEase() {
        return ease;
    }

    @Override
    public float getInterpolation(float input) {
        // The result is always computed from the ease fixed at construction; input is passed
        // through unchanged.
        return Easings.apply(ease, input);
    }

}
