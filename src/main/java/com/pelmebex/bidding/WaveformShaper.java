package com.pelmebex.bidding;

import java.util.Arrays;

public class WaveformShaper implements AudioEventListener {

    public double phase = 0;
    public double secondHarmonicPhase = 0;
    public double thirdHarmonicPhase = 0;


    public float sampleRate;
    public boolean windowed;
    public boolean pureTone;

    public final SmoothingFilter filter;

    /**
     * The median of the last measured frequencies is used.
     */
    public final double[] history;

    public double lastValue = 0;
    public int historyIndex = 0;

    public WaveformShaper(float sampleRate) {
        this(sampleRate, true, false);
    }

    public WaveformShaper(float sampleRate, boolean windowed, boolean pureTone) {
        this(sampleRate, windowed, pureTone, 5);
    }

    /**
     * historySize 0 skips median smoothing and uses each raw frequency.
     */
    public WaveformShaper(float sampleRate, boolean windowed, boolean pureTone, int historySize) {
        this.filter = new SmoothingFilter(sampleRate, 0.005, 0.01);
        this.windowed = windowed;
        this.pureTone = pureTone;
        this.sampleRate = sampleRate;
        this.history = new double[historySize];
        this.historyIndex = 0;
    }

    @Override
    public void process(PitchEstimate pitchEstimate, SampleBuffer sampleBuffer) {

        double frequency = pitchEstimate.getFrequency();
        // -1 means no pitch was detected.
        if (frequency == -1) {
            // When there is no pitch detected use the previous frequency.
            frequency = lastValue;
        } else {
            if (history.length != 0) {
                history[historyIndex] = frequency;
                historyIndex = (historyIndex + 1) % history.length;
                // Use the median of the recent frequencies.
                double[] historyCopy = history.clone();
                Arrays.sort(historyCopy);
                // History starts zero-filled, so early medians lean low. With size 5 and one
                // reading of 440, the sorted array is [0,0,0,0,440] and the median is 0.
                frequency = historyCopy[historyCopy.length /2];
            }
            lastValue = frequency;
        }

        // Angular frequency in radians per second
        final double f = 2.0 * Math.PI * frequency;
        // The samples are overwritten in place with the synthesized wave.
        final float[] buffer = sampleBuffer.getSamples();
        final float[] window;
        if(windowed) {
            window = buffer.clone();
            // The envelope is taken from a copy of the input before it is overwritten, and it
            // scales the output.
            filter.computeEnvelope(window);
        } else {
            window = null;
        }
        for (int i = 0; i < buffer.length; i++) {
            //Time in seconds;
            final double t = i / sampleRate;
            double value;
            value = Math.sin(f * t + phase);

            if (!pureTone) {
                // Add a weak harmonic at four times the frequency.
                value += 0.05 * Math.sin(f * t * 4 + secondHarmonicPhase);

                // Add a weaker harmonic at eight times the frequency.
                value += 0.01 * Math.sin(f * t * 8 + thirdHarmonicPhase);
            }

            buffer[i] = (float) value;
            if(windowed){
                buffer[i] *= window[i];
            }
        }
        // Phase advance over the whole buffer.
        double radialsPerSample = f * buffer.length / sampleRate;

        // Keep the phase so the wave continues in the next buffer.
        phase = radialsPerSample + phase;

        if(!pureTone){
            // Harmonics advance 4 and 8 times as fast so they stay continuous across buffers.
            secondHarmonicPhase = 4 * radialsPerSample + secondHarmonicPhase;
            thirdHarmonicPhase = 8 * radialsPerSample + thirdHarmonicPhase;
        }
    }
}
