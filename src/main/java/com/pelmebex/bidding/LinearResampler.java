/*
 * Resamples each audio buffer by linear interpolation, stepping a fractional position through the
 * input by ratio per output sample. position and offset carry state across calls, so buffers must
 * arrive in stream order, and setOutput must be called before accept.
 */
package com.pelmebex.bidding;

/**
 * A linear resampler.
 *
 */
public class LinearResampler implements Handler2 {
    public AudioTask output;
    public double offset;
    public int cursor;
    public double ratio;
    /**
     * Fractional phase between the current pair of input samples, kept from one call to the next.
     */
    private double position;

    public LinearResampler(double targetSampleRate) {
        this.ratio = targetSampleRate;
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean accept(AudioEvent2 event) {
        float[] samples = event.getSamples();
        // Output length is the input count divided by ratio; for example, 4 samples at ratio 0.5
        // give 8.
        int finalSampleCount = (int) Math.round(event.getSampleCount() / ratio);
        float[] resampledSamples = new float[finalSampleCount];
        int cursor2 = 0;
        int index1 = 0;
        // Interpolate between the last sample of the previous buffer and the first of this one.
        while (this.position <= 1) {
            resampledSamples[cursor2] = (float) (this.position * samples[0] + (1 - this.position) * this.offset);
            cursor2++;
            this.position += this.ratio;
        }
        this.position = this.position - 1.0;
        while (true) {
            if (this.position <= 1) {
                // Samples past the computed length are dropped, while cursor2 still advances.
                if (cursor2 < finalSampleCount)
                    resampledSamples[cursor2] = (float) ((1 - this.position) * samples[index1] + this.position * samples[index1 + 1]);
                cursor2++;
                this.position += this.ratio;
            } else {
                this.position = this.position - 1.0;
                index1++;
                if (index1 >= samples.length - 1) {
                    break;
                }
            }
        }
        // Saved so the next buffer can interpolate from this buffer's last sample.
        offset = samples[samples.length - 1];
        output.setBufferSizeAndOverlap(finalSampleCount, 0);
        event.setSamples(resampledSamples);
        return true;
    }

    public void setOutput(AudioTask output) {
        this.output = output;
    }
}
