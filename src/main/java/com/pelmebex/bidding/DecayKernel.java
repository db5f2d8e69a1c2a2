/*
 * Sets up a one-tap filter whose weights come from an exponential decay of gain over learning
 * rate.
 */
package com.pelmebex.bidding;

public class DecayKernel extends AdaptiveFilter
{

    public DecayKernel(float gain, float learningRate)
    {
        super(gain, learningRate);
    }

    @Override
    public void updateWeights()
    {
        // Figure out the decay of the system.
        float kernelDecay = (float)Math.exp(getGain()/getLearningRate() * (-2.0 * Math.PI));

        // The two weights always sum to 1. For example, a gain of 0 gives a decay of 1 and an
        // input weight of 0.
        inputWeights = new float[] { 1f-kernelDecay };
        outputWeights = new float[] { kernelDecay };
    }
}
