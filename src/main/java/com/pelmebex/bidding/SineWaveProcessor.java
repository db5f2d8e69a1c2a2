package com.pelmebex.bidding;

/**
 * Adds an offset to each buffer sample to mix in a sine wave.
 */
public class SineWaveProcessor implements Handler2 {

    /**
     * Defaults used by the no-argument constructor are 1.0 and 440.0.
     */
    public double amplitude;
    public double frequency;
    public double phase;

    public SineWaveProcessor() {
        this(1.0, 440.0);
    }

    public SineWaveProcessor(double a, double f) {
        amplitude = a;
        frequency = f;
        // Phase starts at zero and carries over between accept calls, so each buffer continues
        // from where the previous one ended.
        phase = 0;
    }

    @Override
    public void prepare() {
    }

    /**
     * Adds to the existing samples rather than replacing them.
     */
    @Override
    public boolean accept(AudioLevel buffer) {
        // modify the buffer's sampleBuffer data
        float[] mix = buffer.getSamples();

        // get the sample period for the buffer's sample rate
        double sampPeriod = buffer.getSamplePeriod();

        // get the phase increment for the sine wave of the given frequency
        double phaserate = (6.283185307179586 * frequency);

        // go through each sample index in the sampleBuffer
        for (int i = 0; i < mix.length; i++) {
            // calculate a sine wave sample
            double sample = amplitude * Math.sin((i / sampPeriod) * phaserate
                    + phase);

            // add the sine sample to the sampleBuffer using +=
            mix[i] += (float) sample;
        }

        // calculate the next phase
        phase += (phaserate * mix.length / sampPeriod);

        // Always reports success.
        return true;
    }

}
