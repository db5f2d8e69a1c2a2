package com.pelmebex.bidding;

/**
 * A step (Handler2) of the KTV pitch analysis' AudioDispatcher: estimates the pitch of each frame by the YIN method (de Cheveigné and Kawahara, 2002): difference
 * function, cumulative mean normalisation, absolute threshold, parabolic interpolation. FFT_YIN names
 * the method the KTV analysis asks for; the difference function here is computed directly, which
 * gives the same values (frames are 1024 samples).
 */
public class PitchDetector implements Handler2 {

    public enum Algorithm {
        FFT_YIN
    }

    private static final double THRESHOLD = 0.20;

    private final Algorithm algorithm;
    private final float sampleRate;
    private final AudioEventListener listener;
    private final float[] yinBuffer;

    public PitchDetector(Algorithm algorithm, float sampleRate, int bufferSize, AudioEventListener listener) {
        this.algorithm = algorithm;
        this.sampleRate = sampleRate;
        this.listener = listener;
        this.yinBuffer = new float[bufferSize / 2];
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean accept(AudioLevel audioLevel) {
        listener.onAudioEvent(estimate(audioLevel.samples), audioLevel);
        return true;
    }

    EstimateResult estimate(float[] samples) {
        int size = Math.min(yinBuffer.length, samples.length / 2);
        EstimateResult result = new EstimateResult();
        if (size < 3) {
            return result;
        }
        // difference function
        yinBuffer[0] = 0;
        for (int tau = 1; tau < size; tau++) {
            float sum = 0;
            for (int i = 0; i < size; i++) {
                float delta = samples[i] - samples[i + tau];
                sum += delta * delta;
            }
            yinBuffer[tau] = sum;
        }
        // cumulative mean normalised difference
        yinBuffer[0] = 1;
        float runningSum = 0;
        for (int tau = 1; tau < size; tau++) {
            runningSum += yinBuffer[tau];
            yinBuffer[tau] = runningSum == 0 ? 1 : yinBuffer[tau] * tau / runningSum;
        }
        // absolute threshold: first dip under the threshold, followed down to its local minimum
        int tauEstimate = -1;
        for (int tau = 2; tau < size; tau++) {
            if (yinBuffer[tau] < THRESHOLD) {
                while (tau + 1 < size && yinBuffer[tau + 1] < yinBuffer[tau]) {
                    tau++;
                }
                tauEstimate = tau;
                break;
            }
        }
        if (tauEstimate == -1) {
            return result;
        }
        result.setConfidence(1 - yinBuffer[tauEstimate]);
        // parabolic interpolation around the minimum
        float betterTau = tauEstimate;
        if (tauEstimate > 0 && tauEstimate + 1 < size) {
            float s0 = yinBuffer[tauEstimate - 1];
            float s1 = yinBuffer[tauEstimate];
            float s2 = yinBuffer[tauEstimate + 1];
            float denominator = 2 * (2 * s1 - s2 - s0);
            if (denominator != 0) {
                betterTau = tauEstimate + (s2 - s0) / denominator;
            }
        }
        result.setPitch(sampleRate / betterTau);
        result.setVoiced(true);
        return result;
    }
}
