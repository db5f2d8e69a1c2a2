/*
 * Eases animation progress with an exponentially decaying sine offset by 1. Input 0 gives exactly
 * 0, then the output overshoots and settles to within about 0.001 of 1 at input 1; period sets the
 * length of each swing.
 */
package com.pelmebex.bidding;

import android.animation.TimeInterpolator;

public class ElasticOutInterpolator implements TimeInterpolator
{
    public float period = 0.4f;

    public ElasticOutInterpolator()
    {
    }

    public ElasticOutInterpolator(float period)
    {
        this.period = period;
    }

    @Override
    public float getInterpolation(float input)
    {
        return (float) (Math.pow(2.0, -10.0f * input) * Math.sin((input - period / 4.0f) * (2.0 * Math.PI) / period) + 1.0);
    }
}
