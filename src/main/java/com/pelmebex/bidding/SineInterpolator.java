package com.pelmebex.bidding;

import android.view.animation.Interpolator;

/**
 * Sinusoidal function implementation of an Interpolator with control of phase
 * shift.
 */
public final class SineInterpolator implements Interpolator {
    /**
     * The relative offset of the start of this effect on the sine wave, in
     * units of half a period.
     */
    public final float phaseOffset;

    /**
     * Construct a sinusoidal based item with phase shift.
     *
     * @param phaseOffset The relative offset of the start of this effect on the
     *                    sine wave.
     */
    public SineInterpolator(float phaseOffset) {
        this.phaseOffset = phaseOffset;
    }

    @Override
    public float getInterpolation(float input) {
        // Shifts sin from [-1, 1] into [0, 1] over one full period for input 0 to 1. For example,
        // offset 0 and input 0.25 gives 1.0, and offset 0.5 and input 0 also gives 1.0.
        return ((float) Math.sin((2 * Math.PI * input) + (this.phaseOffset * Math.PI))
                + 1.0f) / 2.0f;
    }
}
