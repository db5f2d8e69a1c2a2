/*
 * Android Interpolator that maps an animation fraction through one of three elastic easing curves,
 * chosen by easeType. The curve's shape comes from the public, mutable amplitude and period
 * fields, which are read on every getInterpolation call. The three ease methods share the same
 * preparation. An input of exactly 0 returns 0, and an input of 1 or more returns 1. A zero period
 * takes a default, and an amplitude below 1 is replaced by 1 with a quarter-period phase shift.
 */
package com.pelmebex.bidding;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    public ElasticInterpolator(Easing.Mode easing, float amplitude, float period) {
        this.easeType = easing;
        this.amplitude = amplitude;
        this.period = period;
    }

    public Easing.Mode easeType;
    public float amplitude;
    public float period;

    public static class Easing {

        public enum Mode {
            IN,
            OUT,
            Type,
            INOUT,
        }

    }

    /**
     * Produces a decaying sine that settles at 1. With a = 0.5, amplitude 1 and period 0.3: s =
     * 0.3/(2π)·asin(1) = 0.075, and the result is 2^-5·sin(0.425·2π/0.3)+1 = 0.03125·0.5+1 ≈
     * 1.0156, which overshoots 1.
     */
    public final float easeOutElastic(float a, float amplitude, float period) {
        float p = period;
        float a1 = amplitude;
        float s;

        if (a == 0) return 0;

        if (a >= 1) return 1;

        if (period == 0) p = 0.3f;

        // An amplitude of 1 or more keeps its value and sets the phase from asin(1/amplitude),
        // which stays within asin's domain only for such amplitudes. Zero and every amplitude
        // below 1 are forced to 1 with s = p/4, so they all give the same curve.
        if (amplitude != 0 && !(amplitude < 1)) {
            s = (float) (p / (2 * Math.PI) * Math.asin(1 / a1));
        } else {
            a1 = 1;
            s = p / 4;
        }
        return (float) (a1 * Math.pow(2, -10 * a) * Math.sin((a - s) * (2 * Math.PI) / p) + 1);
    }

    public final float easeInOutElastic(float a, float amplitude, float period) {
        float p = period;
        float a1 = amplitude;
        float s;

        if (a == 0) return 0;

        if (a >= 1) return 1;

        // In-out uses a longer default period of 0.3 × 1.5 = 0.45.
        if (period == 0) p = 0.3f * 1.5f;

        if (amplitude != 0 && !(amplitude < 1)) {
            s = (float) (p / (2 * Math.PI) * Math.asin(1 / a1));
        } else {
            a1 = 1;
            s = p / 4;
        }
        double res;
        // Doubles the input and splits at the midpoint. The first half runs a growing oscillation
        // scaled by −0.5; the second runs a decaying one scaled by 0.5 and raised by 1. At a = 0.5
        // with amplitude 1, the second branch gives sin(−π/2)·0.5+1 = 0.5.
        if ((a *= 2) < 1) {
            res = -.5 * (a1 * Math.pow(2, 10 * (a -= 1)) * Math.sin((a - s) * (2 * Math.PI) / p));
        } else {
            res = a1 * Math.pow(2, -10 * (a -= 1)) * Math.sin((a - s) * (2 * Math.PI) / p) * .5 + 1;
        }
        return (float) res;
    }

    public final float easeInElastic(float a, float amplitude, float period) {
        float p = period;
        float a1 = amplitude;
        float s;

        if (a == 0) return 0;

        if (a >= 1) return 1;

        if (period == 0) p = 0.3f;

        if (amplitude != 0 && !(amplitude < 1)) {
            s = (float) (p / (2 * Math.PI) * Math.asin(1 / a1));
        } else {
            a1 = 1;
            s = p / 4;
        }
        // Mirror of easeOutElastic: a is shifted to a−1, so 2^(10(a−1)) grows from near 0 toward 1
        // and the negated sine swings around 0 with increasing size.
        return (float) -(a1 * Math.pow(2, 10 * (a -= 1)) * Math.sin((a - s) * (2 * Math.PI) / p));
    }

    @Override
    public float getInterpolation(float input) {
        if (easeType == Easing.Mode.IN) {
            return easeInElastic(input, amplitude, period);
        } else if (easeType == Easing.Mode.OUT) {
            return easeOutElastic(input, amplitude, period);
        } else if (easeType == Easing.Mode.INOUT) {
            return easeInOutElastic(input, amplitude, period);
        }
        // Any other mode, including Type or a null easeType, yields 0 for every input.
        return 0;
    }

}
