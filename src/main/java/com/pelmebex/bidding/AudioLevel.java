package com.pelmebex.bidding;

/**
 * One analysed frame of the KTV pitch analysis (AudioDispatcher hands it to each PitchDetector):
 * the frame's samples scaled to [-1, 1) and the frame's start in seconds since the dispatcher ran.
 */
public class AudioLevel {
    public final float[] samples;
    public final double timeStamp;

    public AudioLevel(float[] samples, double timeStamp) {
        this.samples = samples;
        this.timeStamp = timeStamp;
    }
}
