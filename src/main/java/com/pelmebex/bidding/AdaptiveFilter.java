/*
 * Runs audio samples through a recursive filter in place: each output is the dot product of
 * weights1 with the latest inputs plus weights2 with the latest outputs. Subclasses supply both
 * weight arrays from updateWeights, which runs at construction and on every setGain, and the
 * history buffers are sized once from those arrays.
 */
package com.pelmebex.bidding;

public abstract class AdaptiveFilter implements Handler2 {
    public float[] weights1;

    public float[] weights2;

    public float[] inputBuffer;

    public float[] outputBuffer;

    public final float learningRate;

    public float gain;

    public AdaptiveFilter(final float gain, final float learningRate) {
        this.learningRate = learningRate;
        this.gain = gain;
        // Must run before the buffers are allocated, because their lengths come from the arrays it
        // sets; later calls should keep those lengths, and each array needs at least one entry for
        // the shifts below.
        this.updateWeights();
        this.inputBuffer = new float[this.weights1.length];
        this.outputBuffer = new float[this.weights2.length];
    }

    public abstract void updateWeights();

    public void setGain(final float gain) {
        this.gain = gain;
        this.updateWeights();
    }

    public final float getLearningRate() {
        return this.learningRate;
    }

    public final float getGain() {
        return this.gain;
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean accept(final AudioLevel buffer) {
        final float[] samples = buffer.getSamples();
        for (int i = buffer.getSampleOffset(); i < samples.length; i++) {
            // Shifts the input history one slot so index 0 holds the newest sample; with weights1
            // {0.5, 0.5} and weights2 {0}, inputs 2 then 4 give outputs 1 then 3.
            System.arraycopy(this.inputBuffer, 0, this.inputBuffer, 1,
                    this.inputBuffer.length - 1);
            this.inputBuffer[0] = samples[i];

            float output = 0;
            for (int j = 0; j < this.weights1.length; j++) {
                output += this.weights1[j] * this.inputBuffer[j];
            }
            for (int j = 0; j < this.weights2.length; j++) {
                output += this.weights2[j] * this.outputBuffer[j];
            }

            System.arraycopy(this.outputBuffer, 0, this.outputBuffer, 1,
                    this.outputBuffer.length - 1);
            this.outputBuffer[0] = output;
            samples[i] = output;
        }
        return true;
    }
}
