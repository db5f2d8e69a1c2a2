package com.pelmebex.bidding;

/**
 * A pitch estimate for one frame (PitchDetector, PitchEstimator): the pitch in Hz (-1 when the
 * frame has none), whether it is voiced, and the estimator's confidence.
 */
public class EstimateResult {
    public float pitch = -1;
    public float confidence;
    public boolean voiced;

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public boolean isVoiced() {
        return voiced;
    }

    public void setVoiced(boolean voiced) {
        this.voiced = voiced;
    }
}
