package com.pelmebex.bidding;

/**
 * Pitch shifter that windows each frame, moves spectral bins by pitchRatio, tracks phases across
 * calls and overlap-adds the output.
 */
public class PhaseVocoderPitchShifter implements AudioStage {
    // overlap factor: fftSize divided by the hop length
    public long hopSize;

    public final int fftSize;
    public final double sampleRate;

    /**
     * Bin indices and bin frequencies are both multiplied by this, so values above 1 move content
     * upward.
     */
    public double pitchRatio;

    public final FourierTransform fft;

    // magnitude and true frequency of each frequency bin
    public final float magnitudes[], binFrequencies[];

    // phases of the analysis window and the accumulated synthesis phases
    public final float analysisPhases[], synthesisPhases[];
    /**
     * Kept between calls; the first frame's phase differences are taken against zeros.
     */
    public float[] lastInputPhases;

    // overlap-add buffer for the synthesised output
    public final float[] outputAccumulator;

    /**
     * Expected phase advance per hop for bin 1, e.g. fftSize 1024 and overlapFactor 768 give
     * 2π·256/1024 = π/2.
     */
    public double binPhaseStep;

    public PhaseVocoderPitchShifter(double pitchRatio, double samplerate, int wsize, int overlapFactor) {
        this.pitchRatio = pitchRatio;
        fftSize = wsize;
        this.sampleRate = samplerate;
        // Integer division; overlapFactor must stay below fftSize. For example 1024 / (1024 − 768)
        // = 4.
        this.hopSize = fftSize / (fftSize - overlapFactor);

        binPhaseStep = (2 * Math.PI) * (fftSize - overlapFactor) / fftSize;

        fft = new FourierTransform(fftSize);
        magnitudes = new float[fftSize / 2];
        binFrequencies = new float[fftSize / 2];
        analysisPhases = new float[fftSize / 2];
        lastInputPhases = new float[fftSize / 2];
        synthesisPhases = new float[fftSize / 2];
        outputAccumulator = new float[fftSize * 2];
    }

    @Override
    public void prepare() {
    }

    @Override
    public boolean accept(AudioFrame audioEvent) {

        float[] originalS = audioEvent.getSamples().clone();

        // apply windowing
        for (int n = 0; n < fftSize; n++) {
            // Hann window; the input frame must hold at least fftSize samples.
            originalS[n] *= (float) (-0.5 * Math.cos(2 * Math.PI * n / fftSize) + 0.5);
        }

        // calculate the FFT
        fft.forward(originalS);

        // convert to polar format to work with magnitude and phase
        fft.toPolar(originalS, magnitudes, analysisPhases);

        float normalisedDistributedFrequencyDomain[] = new float[fftSize / 2];
        float normalisedDistributedMagnitudes[] = new float[fftSize / 2];

        // calculate phase values
        float timeFrequencyConstant = (float) (sampleRate / (float) fftSize);

        for (int i = 0; i < fftSize / 2; i++) {
            // calculate phase difference
            double tmpPhaseDifference = analysisPhases[i] - lastInputPhases[i];
            // Stored for the next call's phase difference.
            lastInputPhases[i] = analysisPhases[i];

            // remove expected phase difference
            tmpPhaseDifference -= i * binPhaseStep;

            // map to +/- pi range
            long qpd = (long) (tmpPhaseDifference / Math.PI);
            // Rounds an odd quotient away from zero to the even one, so subtracting π·qpd lands in
            // ±π. For example, 3.5π gives qpd 3 → 4, leaving −0.5π.
            qpd = qpd >= 0 ?
                    qpd + (qpd & 1) :
                    qpd - (qpd & 1);
            tmpPhaseDifference -= Math.PI * qpd;

            // get deviation from bin frequency from the +/- pi interval
            tmpPhaseDifference = hopSize * tmpPhaseDifference / (2 * Math.PI);

            // compute the k-th partials' true frequency
            binFrequencies[i] = (float) ((double) i * timeFrequencyConstant + tmpPhaseDifference * timeFrequencyConstant);
        } // end of analysing frequency domain

        // move magnitudes and frequencies to the bins given by the pitch ratio
        for (int i = 0; i < fftSize / 2; i++) {
            // Truncates the target bin. Ratio 1.5 sends bin 3 to bin 4, and targets at or above
            // fftSize/2 are dropped.
            int newBin = (int) (i * pitchRatio);
            if (newBin < fftSize / 2) {
                normalisedDistributedMagnitudes[newBin] += magnitudes[i];
                // Magnitudes add up when several bins land together, but the frequency of the last
                // such bin wins.
                normalisedDistributedFrequencyDomain[newBin] = (float) (binFrequencies[i] * pitchRatio);
            }
        } // end of normalising frequency domain and manigtudes

        // reconstruct the phases with the distributed frequency domain
        float temp[] = new float[fftSize];
        for (int i = 0; i < fftSize / 2; i += 1) {
            float tmpMagnutide = normalisedDistributedMagnitudes[i];
            // Reverses the analysis step: the deviation from the bin centre, in bins, is turned
            // back into a phase increment per hop.
            double thisPhase = (normalisedDistributedFrequencyDomain[i] - (double) i * timeFrequencyConstant)
                    / timeFrequencyConstant;
            thisPhase *= 2 * Math.PI;
            thisPhase /= hopSize;
            // Accumulates across calls, keeping the phase continuous from frame to frame.
            synthesisPhases[i] += binPhaseStep * i + thisPhase;

            // convert back to cartesian coordinates for the final synthesis
            temp[i * 2] = (float) (tmpMagnutide * Math.cos(synthesisPhases[i]));
            // Stores interleaved real and imaginary pairs, so bin i sits at 2i and 2i+1.
            temp[i * 2 + 1] = (float) (tmpMagnutide * Math.sin(synthesisPhases[i]));
        } // end of reconstructing phase

        // zero the upper part of the spectrum before the inverse FFT
        for (int i = fftSize / 2 + 2; i < fftSize; i++) {
            // With fftSize 1024, indices from 514 up are cleared, so only pairs for bins 0 to 256
            // reach the inverse FFT.
            temp[i] = 0;
        }

        // run the inverse FFT to convert to time domain
        fft.inverse(temp);

        // weight it through the output window and accumulate
        // Window type is Hann.
        for (int i = 0; i < fftSize; i++) {
            float windowingT = (float) (-.5 * Math.cos(2 * Math.PI * i / fftSize) + .5);
            // Dividing by hopSize scales down the sum of overlapping windows.
            outputAccumulator[i] += windowingT * temp[i] / hopSize;
            // Only reports the overshoot; the accumulated value is not clamped.
            if (outputAccumulator[i] > 1.0 || outputAccumulator[i] < -1) {
                System.err.println("Clipping!");
            }
        }

        // determine how many new samples are available
        int usableSamples = (int) (fftSize / hopSize);

        // copy the samples out of the buffer and shift
        System.arraycopy(outputAccumulator, (int) usableSamples, outputAccumulator, 0, fftSize);

        float[] output = new float[audioEvent.getSamples().length];
        audioEvent.setSamples(output);
        // Runs after the shift, so the output takes what sat at usableSamples to 2·usableSamples.
        // The earlier part of the frame stays zero.
        System.arraycopy(outputAccumulator, 0, output, fftSize - (int) usableSamples, (int) usableSamples);

        return true;
    }

    /**
     * Applies from the next accept call onward.
     */
    public void setPitchRatio(float pitchRatio) {
        this.pitchRatio = pitchRatio;
    }
}
