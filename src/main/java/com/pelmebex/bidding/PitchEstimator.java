package com.pelmebex.bidding;

import java.util.Arrays;

/**
 * Estimates the pitch in a sample.
 */
public class PitchEstimator implements Estimator {
    // The maximum number of iterations
    public final int maxIterations = 6;
    /**
     * Frequency used to derive the minimum distance between two peaks.
     */
    public final double sampleRate = 3000;
    /**
     * Exclusive upper bound of the peak offsets used to build the interval histogram.
     */
    public final int windowSize = 3;
    /**
     * The ratio in the maximum of the sample to set the threshold at.
     */
    public final double thresholdRatio = 0.75;
    public final EstimateResult result;
    /**
     * The number of samples for one second.
     */
    public final float sampleSpacing;
    public int[] intervalHistogram;
    public int[] risingPeaks;
    public int[] fallingPeaks;

    /**
     * Create a new instance.
     *
     * @param sampleSpacing, the number of samples for one second. @param size, pre- allocated array size.
     */
    public PitchEstimator(float sampleSpacing, int size) {
        this.sampleSpacing = sampleSpacing;
        intervalHistogram = new int[size];
        risingPeaks = new int[size];
        fallingPeaks = new int[size];
        result = new EstimateResult();
    }

    /**
     * This method estimates the pitch.
     *
     * @param buffer The buffer with audio information.
     * @return the estimate result
     */
    @Override
    public EstimateResult detect(float buffer[]) {
        float[] tempBuffer = buffer;
        // The length of the buffer
        int length = buffer.length;
        // The peak and histogram arrays must be at least as long as the buffer, because a peak
        // index or a peak distance can be any value below the buffer length. They are reused only
        // when the length matches and are otherwise reallocated.
        if (intervalHistogram.length == buffer.length) {
            Arrays.fill(intervalHistogram, 0);
            Arrays.fill(risingPeaks, 0);
            Arrays.fill(fallingPeaks, 0);
        } else {
            intervalHistogram = new int[buffer.length];
            risingPeaks = new int[buffer.length];
            fallingPeaks = new int[buffer.length];

        }

        double sum = 0.0;
        // Max and min start at 0, so max is never below 0 and min never above 0, even when every
        // sample has the same sign.
        double max = 0.0;
        double min = 0.0;
        /*
         * Calculate the average magnitude.
         */
        for (int i = 0; i < buffer.length; i++) {
            sum += buffer[i];
            max = Math.max(max, buffer[i]);
            min = Math.min(buffer[i], min);
        }
        double avgMagnitude = sum / buffer.length;
        /*
         * Calculate the maximum (absolute) magnitude difference.
         */
        double positiveMaxMagnDif = (max - avgMagnitude);
        double negativeMaxMagnDif = (min - avgMagnitude); // Adapt sign
        negativeMaxMagnDif = (-1) * (negativeMaxMagnDif);
        // The larger absolute deviation from the mean wins. For example, samples {-1, 3} have a
        // mean of 1, and both deviations are 2.
        if (positiveMaxMagnDif > negativeMaxMagnDif) {
            max = positiveMaxMagnDif;
        } else {
            max = negativeMaxMagnDif;
        }

        // A candidate peak must deviate from the mean by at least 75% of the largest deviation. In
        // the example above that is 1.5.
        double magnitudeDiffThreshold = max * thresholdRatio;

        double previousPeriod = -1.0;
        int iterations = 0;
        float pitch = -1;
        while (true) {
            double period = 0.0;

            // Minimum distance between two peaks of the same kind, also the
            // half-width of the histogram window.
            int maxDelta = (int) (sampleSpacing / (sampleRate * Math.pow(2, iterations)));

            // With fewer than 2 samples the loop exits at once, leaving the pitch at -1.
            if (length >= 2) {
                // These start far below zero so that the first peak of each kind always passes the
                // maxDelta spacing test.
                int previousRising = -1000000;
                int previousFalling = -1000000;

                // The value -1000 marks that no previous slope exists yet. Peak tests start only
                // once one slope has been seen.
                double beforeValue = -1000;
                int risingCounter = 0;
                int fallingCounter = 0;
                boolean hasRisen = false;
                boolean hasFallen = false;

                // The first pair compared is samples 1 and 2.
                for (int klok = 2; klok < length; klok++) {
                    double currentValue = tempBuffer[klok] - avgMagnitude;
                    double before = (tempBuffer[klok - 1] - avgMagnitude);
                    // Crossing the mean arms the opposite kind of peak. Recording a peak disarms
                    // its flag again, so each kind needs a fresh crossing before its next peak is
                    // recorded.
                    if (before <= 0 && currentValue > 0) {
                        hasRisen = true;
                    }

                    if (before >= 0.0 && currentValue < 0.0) {
                        hasFallen = true;
                    }
                    // This is the slope from the previous sample to the current one.
                    double beforeTimesCurrent = currentValue - before;
                    if (beforeValue > -1000) {
                        // A rising peak is a turn from a negative slope to a non-negative one. A
                        // falling peak is the reverse.
                        if (hasFallen && beforeValue < 0
                                && beforeTimesCurrent >= 0.0
                                && Math.abs(currentValue) >= magnitudeDiffThreshold
                                && klok > previousRising + maxDelta) {
                            risingPeaks[risingCounter] = klok;
                            risingCounter++;
                            previousRising = klok;
                            hasFallen = false;
                        }
                        if (hasRisen && beforeValue > 0
                                && beforeTimesCurrent <= 0.0
                                && Math.abs(currentValue) >= magnitudeDiffThreshold
                                && klok > previousFalling + maxDelta) {
                            fallingPeaks[fallingCounter] = klok;
                            fallingCounter++;
                            previousFalling = klok;
                            hasRisen = false;
                        }
                    }
                    beforeValue = beforeTimesCurrent;
                }

                if (risingCounter != 0 || fallingCounter != 0) {
                    // Clear the histogram
                    Arrays.fill(intervalHistogram, 0);

                    // Compute the intervals between peaks and save them for the histogram.
                    for (int i = 0; i < risingCounter; i++) {
                        // Only rising peaks feed the histogram. Each one is paired with the next
                        // windowSize - 1 peaks, which here means the next two. Peaks are found in
                        // ascending order, so each distance is below the length.
                        for (int j = 1; j < windowSize; j++) {
                            if (i + j < risingCounter) {
                                int dist = Math.abs(risingPeaks[i] - risingPeaks[i + j]);
                                intervalHistogram[dist]++;
                            }
                        }
                    }

                    /*
                     * Process the histogram with a moving average window.
                     */
                    int maxFreq = -1;
                    int freq;
                    int intervalTotals;
                    int range = -maxDelta;
                    int idxMaxFreq = -1;

                    // The sum is taken over the bins from i - maxDelta to i + maxDelta, clipped to
                    // the buffer.
                    for (int i = 0; i < length; i++) {
                        freq = 0;
                        for (int j = range; j <= maxDelta; j++) {
                            if (i + j >= 0 && i + j < length) {
                                freq += intervalHistogram[i + j];
                            }
                        }
                        // On a tie, the best index moves only to exactly double the current best.
                        // For example, a best of 10 tied at 20 moves to 20.
                        if (freq == maxFreq) {
                            if (i == idxMaxFreq * 2) {
                                idxMaxFreq = i;
                            }
                        } else if (freq > maxFreq) {
                            maxFreq = freq;
                            idxMaxFreq = i;
                        }
                    }

                    /*
                     * Take the mean of the values around this max freq, to
                     * compensate for rounding errors.
                     */
                    intervalTotals = 0;
                    // This is a weighted mean over the non-empty bins around the best index. For
                    // example, bins 9:1 and 10:3 give (9 + 30) / 4 = 9.75.
                    double intervalSum = 0.0;
                    for (int j = range; j <= maxDelta; j++) {
                        if (idxMaxFreq + j >= 0
                                && (idxMaxFreq + j) < tempBuffer.length) {
                            if (intervalHistogram[idxMaxFreq + j] > 0) {
                                intervalTotals += intervalHistogram[idxMaxFreq
                                        + j];
                                intervalSum += (intervalHistogram[idxMaxFreq
                                        + j] * (idxMaxFreq + j));
                            }
                        }
                    }

                    period = intervalSum / (double) intervalTotals;
                    if (previousPeriod > -1) {
                        // After halving, a consistent period should be half the previous one.
                        // Pitch then uses the previous period at its own scale. For example, with
                        // sampleSpacing 8000, iterations 1 and previousPeriod 20, the pitch is
                        // 8000 / 20 = 400.
                        if (Math.abs((period * 2) - previousPeriod) <= maxDelta * 2) {
                            /*
                             * Consistent with previous, done!
                             */
                            pitch = (float) (sampleSpacing / (Math
                                    .pow(2, iterations - 1) * previousPeriod));
                            break;
                        } else {
                            /*
                             * Go up one octave, down sample and continue.
                             */
                            previousPeriod = period;
                        }
                    } else {
                        previousPeriod = period;
                    }
                    // At most maxIterations passes run. Ending here leaves the pitch at -1, which
                    // is reported as unvoiced.
                    if (++iterations >= maxIterations || length < 2) {
                        // Stop with pitch estimation.
                        // Interpret non-setting of this variable as
                        // unvoiced.
                        break;
                    }

                    float[] newBuffer = tempBuffer;

                    // The first halving writes into a new array, so the caller's buffer is never
                    // changed. Later passes average in place. This is sound because entry i reads
                    // from 2i and 2i + 1, which are never below i. An odd length drops the last
                    // sample, so 7 becomes 3.
                    if (length == intervalHistogram.length) {
                        newBuffer = new float[length / 2];
                    } else {
                        newBuffer = tempBuffer;
                    }
                    for (int i = 0; i < length / 2; i++) {
                        newBuffer[i] = (tempBuffer[i * 2] + tempBuffer[i * 2 + 1]) / 2;
                    }
                    length = length / 2;

                    tempBuffer = newBuffer;
                } else {
                    // Stop with pitch estimation.
                    break;
                }

            } else {
                break;
            }
        }
        // The same result instance is returned on every call and overwritten each time. Confidence
        // is always -1.
        result.setPitch(pitch);
        result.setVoiced(-1 != pitch);
        result.setConfidence(-1);
        return result;
    }
}
