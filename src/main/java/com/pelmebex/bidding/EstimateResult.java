package com.pelmebex.bidding;

/** A PitchDetector's estimate for one frame: the pitch in Hz, or -1 when the frame has none. */
public class EstimateResult {
    public final float pitch;
    public final float probability;

    public EstimateResult(float pitch, float probability) {
        this.pitch = pitch;
        this.probability = probability;
    }

    public float getPitch() {
        return pitch;
    }

    public boolean isPitched() {
        return pitch != -1;
    }
}
