/*
 * Maps a rate to an eased value using power, sine, back, circular, bounce and elastic curves.
 * onDetailLoaded picks the curve by Ease constant with fixed parameters and delegates to the
 * helper methods. bounceIn and the bounce in-out case reuse bounceOut by mirroring it. No method
 * keeps state.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

public class Easings {

    /**
     * Mirrors easeIn about the end point: rate 0.5 with pow 2 gives 1-0.25=0.75.
     */
    public static float easeOut(float rate, double pow) {
        return (float) (1 - Math.pow(1 - rate, pow));
    }

    /**
     * The first half is half of easeIn on the doubled rate, and the second half mirrors it; with
     * pow 2, 0.25 gives 0.125 and 0.75 gives 0.875.
     */
    public static float easeInOutPow(float rate, double pow) {
        if (rate * 2 < 1) return (float) (0.5 * Math.pow(rate * 2, pow));
        return (float) (1 - 0.5 * Math.abs(Math.pow(2 - rate * 2, pow)));
    }

    public static float easeIn(float rate, double pow) {
        return (float) Math.pow(rate, pow);
    }

    /**
     * 0 and 1 are returned unchanged; otherwise a sine decays by 2^(-10·rate) around 1, with a
     * phase shift of per/(2π)·asin(1/amp), which is per/4 when amp is 1.
     */
    public static float elasticOut(float rate, double amp, double per) {
        return ((rate == 0 || rate == 1) ? rate :
                ((float) (amp * Math.pow(2, -10 * rate) * Math.sin((rate - per / (2 * Math.PI) * Math.asin(1 / amp)) * (2 * Math.PI) / per) + 1)));
    }

    /**
     * Works on the doubled rate with elasticOut's phase shift: the first half is elasticIn halved,
     * the second is 0.5·elasticOut(2·rate-1)+0.5.
     */
    public static float elasticInOut(float rate, double amp, double per) {
        double e = per / (2 * Math.PI) * Math.asin(1 / amp);
        if (rate * 2 < 1)
            return (float) (-0.5 * (amp * Math.pow(2, 10 * (rate * 2 - 1)) * Math.sin(((rate * 2 - 1) - e) * (2 * Math.PI) / per)));
        return (float) (amp * Math.pow(2, -10 * (rate * 2 - 1)) * Math.sin(((rate * 2 - 1) - e) * (2 * Math.PI) / per) * 0.5 + 1);
    }

    /**
     * Time-reversed elasticOut with a negated sine; 0 and 1 pass through.
     */
    public static float elasticIn(float rate, double amp, double per) {
        return ((rate == 0 || rate == 1) ? rate :
                ((float) -(amp * Math.pow(2, 10 * (rate - 1)) * Math.sin(((rate - 1) - per / (2 * Math.PI) * Math.asin(1 / amp)) * (2 * Math.PI) / per))));
    }

    /**
     * Piecewise parabolas with coefficient 7.5625, each later one lifted by its add. For example,
     * 0.2 gives 0.3025, and 0.5 gives t≈-0.04545, so 0.015625+0.75=0.765625.
     */
    public static float bounceOut(float rate) {
        double st = 7.5625;
        double d = rate;
        if (d < 0.36363636363636365) return (float) (st * d * d);
        // offset from the segment's centre, rounded to float precision
        double t;
        double add;
        if (d < 0.7272727272727273) {
            t = (float) (d - 0.5454545454545454);
            add = 0.75;
        } else if (d < 0.9090909090909091) {
            t = (float) (d - 0.8181818181818182);
            add = 0.9375;
        } else {
            t = (float) (d - 0.9545454545454546);
            add = 0.984375;
        }
        return (float) (st * t * t + add);
    }

    /**
     * For example, 0.2 gives 1-bounceOut(0.8)=1-0.94=0.06.
     */
    public static float bounceIn(float rate) {
        return 1 - bounceOut(1 - rate);
    }

    /**
     * o sets the overshoot and is scaled by 1.525; the second half shifts the doubled rate back by
     * 2.
     */
    public static float backInOut(float rate, float o) {
        float st = (float) (o * 1.525);
        return (float) (((rate *= 2) < 1) ? (0.5 * (rate * rate * ((st + 1) * rate - st)))
                : (0.5 * ((rate -= 2) * rate * ((st + 1) * rate + st) + 2)));
    }

    /**
     * Any Ease not listed here is returned unchanged. Reassigning rate in some cases changes only
     * the local copy.
     */
    public static float onDetailLoaded(@NonNull Ease type, float rate) {
        switch (type) {
            case QUAD_IN:
                return easeIn(rate, 2);
            case QUAD_OUT:
                return easeOut(rate, 2);
            case QUAD_IN_OUT:
                return easeInOutPow(rate, 2);
            case CUBIC_IN:
                return easeIn(rate, 3);
            case CUBIC_OUT:
                return easeOut(rate, 3);
            case CUBIC_IN_OUT:
                return easeInOutPow(rate, 3);
            case QUART_IN:
                return easeIn(rate, 4);
            case QUART_OUT:
                return easeOut(rate, 4);
            case QUART_IN_OUT:
                return easeInOutPow(rate, 4);
            case QUINT_IN:
                return easeIn(rate, 5);
            case QUINT_OUT:
                return easeOut(rate, 5);
            case QUINT_IN_OUT:
                return easeInOutPow(rate, 5);
            case SINE_IN:
                return (float) (1 - Math.cos((rate * Math.PI) / 2));
            case SINE_OUT:
                return (float) Math.sin((rate * Math.PI) / 2);
            case SINE_IN_OUT:
                return (float) (-0.5 * (Math.cos(Math.PI * rate) - 1));
            case BACK_IN:
                // This dips below 0 before rising: 0.5 gives 0.25·(1.35-1.7)=-0.0875.
                return (float) (rate * rate * ((2.7 * rate) - 1.7));
            case BACK_OUT:
                return (float) ((rate -= 1) * rate * ((2.7 * rate) + 1.7) + 1);
            case BACK_IN_OUT:
                return backInOut(rate, 1.7F);
            case CIRC_IN:
                return (float) (-(Math.sqrt(1 - (rate * rate)) - 1));
            case CIRC_OUT:
                return (float) (Math.sqrt(1 - ((rate -= 1) * rate)));
            case CIRC_IN_OUT:
                return (rate *= 2) < 1 ?
                        (float) (-0.5 * (Math.sqrt(1 - rate * rate) - 1))
                        : (float) (0.5 * (Math.sqrt(1 - (rate -= 2) * rate) + 1));
            case BOUNCE_IN:
                return (bounceIn(rate));
            case BOUNCE_OUT:
                return (bounceOut(rate));
            case BOUNCE_IN_OUT:
                // Each half runs a full bounce on the doubled rate, squeezed into half of the
                // output range.
                return (rate < 0.5)
                        ? (0.5f * bounceIn(rate * 2))
                        : (0.5f * bounceOut(rate * 2 - 1) + 0.5f);
            case ELASTIC_IN:
                return elasticIn(rate, 1, 0.3);
            case ELASTIC_OUT:
                return elasticOut(rate, 1, 0.3);
            case ELASTIC_IN_OUT:
                return elasticInOut(rate, 1, 0.45);
            default:
                return rate;
        }
    }

}
