/*
 * Quantizes each audio sample in place to the configured bit depth, and accept always returns
 * true.
 */
package com.pelmebex.bidding;

public class BitDepthQuantizer implements Handler2 {

    public int bitDepth = 16;

    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    @Override public void prepare() {
    }

    @Override public boolean accept(AudioLevel level) {
        float[] levels = level.getSamples();

        float range = (float)Math.pow(2, bitDepth);
        // At 16 bits the scale is 32767, so 0.5 truncates to 16383/32767, about 0.49998.
        float scale = range / 2 - 1f;

        for (int i=0;i<levels.length;i++) {
            // no clipping occurs
            levels[i] = ((int)(levels[i] * scale)) / scale;
        }
        return true;
    }

    public int getBitDepth() {
        return this.bitDepth;
    }
}
