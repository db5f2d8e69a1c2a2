/*
 * Holds one block of float samples plus timing counters for an audio stream, and derives loudness,
 * duration and PCM bytes from them using the AudioFormat given at construction. The sample array
 * is supplied from outside, and the level, RMS, size and byte-conversion methods all read it, so
 * setSamples must run before any of them. The analyzer built from the same format writes the
 * samples as bytes into a buffer that the object keeps between calls.
 */
package com.pelmebex.bidding;

import java.util.Arrays;

public class AudioEvent2 {
    public final AudioConverter analyzer;
    public final AudioFormat format;
    public int frameIndex;
    public long elapsedNanos;
    public long durationNanos;
    public float[] samples;
    public int sampleOffset;

    /**
     * Reused across getPcmBytes calls, so a caller that keeps the returned array sees it
     * overwritten by the next conversion.
     */
    public byte[] pcmBuffer;

    public AudioEvent2(AudioFormat audioFormat) {
        this.format = audioFormat;
        this.analyzer = AudioConverter.createAnalyzer(audioFormat);
        this.frameIndex = 0;
    }

    public void setFrameIndex(int index) {
        frameIndex = index;
    }

    public void setSamples(float[] array) {
        samples = array;
    }

    public void setSampleOffset(int offset) {
        sampleOffset = offset;
    }

    public void setDurationNanos(long nanos) {
        durationNanos = nanos;
    }

    /**
     * Square root of the mean square. An empty array gives 0/0, which is NaN.
     */
    public static double computeRms(float[] samples) {
        double sum = 0.0;
        for (int i = 0; i < samples.length; i++) {
            sum += samples[i] * samples[i];
        }
        return Math.sqrt(sum / samples.length);
    }

    public final double sumSquares(float[] samples) {
        double sum = 0.0;
        for (float sample : samples) {
            sum += sample * sample;
        }
        return sum;
    }

    /**
     * Divides the root of the summed squares by the count, not the root of the mean. For example,
     * four samples of 0.5 give sqrt(1)/4 = 0.25, which is about -12.04 dB. All-zero samples give
     * log10(0), which is negative infinity.
     */
    public final double computeLevel(float[] samples) {
        double e = Math.pow(sumSquares(samples), 0.5);
        e /= samples.length;
        return toDecibels(e);
    }

    public final double toDecibels(double value) {
        return Math.log10(value) * 20.0;
    }

    public boolean isLevelBelow(double value) {
        return computeLevel(samples) < value;
    }

    public double getLevel() {
        return computeLevel(samples);
    }

    public double getDurationSeconds() {
        // durationNanos divided by the integral frame size is integer division and truncates
        // before the sample-rate division.
        return durationNanos / format.getFrameSize() / format.getSampleRate();
    }

    public long getSampleCount() {
        return durationNanos / format.getFrameSize();
    }

    public float getSamplePeriod() {
        return format.getSampleRate();
    }

    public double getRms() {
        return computeRms(samples);
    }

    // Whole frames covered so far relative to elapsedNanos
    public double getProgress() {
        // elapsedNanos is never set here, so it stays 0 until assigned. The double division then
        // returns Infinity, or NaN when no whole frame is counted.
        return (double) (durationNanos / format.getFrameSize()) / elapsedNanos;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public long getElapsedNanos() {
        return elapsedNanos;
    }

    public float[] getSamples() {
        return samples;
    }

    public double getTotalSeconds() {
        long totalNanos = durationNanos + sampleOffset;
        return totalNanos / format.getFrameSize() / format.getSampleRate();
    }

    public byte[] getPcmBytes() {
        int size = getSamples().length * format.getFrameSize();
        // Allocates only when there is no buffer yet or the sample count changed. Otherwise the
        // existing array is overwritten.
        if (pcmBuffer == null || pcmBuffer.length != size) {
            pcmBuffer = new byte[size];
        }

        analyzer.toPcm(getSamples(), pcmBuffer);
        return pcmBuffer;
    }

    public int getSampleSize() {
        return getSamples().length;
    }

    public void clearSamples() {
        Arrays.fill(samples, 0);
    }
}
