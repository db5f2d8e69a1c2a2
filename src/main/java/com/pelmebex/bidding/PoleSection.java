package com.pelmebex.bidding;

public class PoleSection extends AdaptiveFilter {

    public PoleSection(float gain, float learningRate) {
        super(gain, learningRate);
    }

    @Override
    public void updateWeights() {
        // Calculate the pole location based on the current gain and learning rate.
        float pole = (float)Math.exp(getGain() / getLearningRate() * -6.283185307179586);

        // Example: when gain equals learningRate, pole = e^-2π ≈ 0.00187, so k ≈ 1.00187.
        float k = 1.0F + pole;
        inputWeights = new float[] { k / 2.0F, -k / 2.0F };
        outputWeights = new float[] { pole };
    }
}
