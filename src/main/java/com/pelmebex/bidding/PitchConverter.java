package com.pelmebex.bidding;

/**
 * <p/>
 * A utility class to convert between different representations of pitch. When not stated otherwise a
 * frequency parameter corresponds to a value in Hertz, a 'midiKey' parameter refers to the integer value
 * of the MIDI norm and pitch cents indicates a value in cents.
 */
public final class PitchConverter {

    /**
     * Don't need to instantiate this.
     */
    private PitchConverter() {
    }

    /**
     * @param ratio a frequency or sample rate ratio
     * @return a pitch in cents corresponding to <code>ratio</code>
     */
    public static double ratioToCents(double ratio) {
        // This is 1200 * log2(ratio): ratio 2 gives 1200 and ratio 1 gives 0. A ratio of zero
        // yields -Infinity, and a negative ratio yields NaN.
        final double cents = 1200.0 / Math.log10(2.0) * Math.log10(ratio);
        return cents;
    }

    /**
     * Method to get the corresponding frequency in Hertz from a MIDI key in integer format.
     *
     * @param midiKey The key in MIDI norm.
     * @return The corresponding frequency in Hertz.
     */
    public static double midiKeyToHz(int midiKey) {
        // Only keys 0 to 127 pass; midiToHz itself accepts any value, including fractions.
        if (midiKey < 0 || midiKey > 127) {
            throw new IllegalArgumentException("MIDI keys are values from 0 to 127, inclusive " +
                    midiKey + " is invalid.");
        }
        return midiToHz(midiKey);
    }

    /**
     * @param midiNote a MIDI note number
     * @return corresponding frequency in Hertz
     */
    public static double midiToHz(double midiNote) {
        // Key 69 maps to 440 Hz, and each 12 keys doubles it, so key 81 is 880 Hz.
        final double hz = 440.0 * Math.pow(2.0, (midiNote - 69.0) / 12.0);
        return hz;
    }


    /**
     * Approximately midiToHz(0), so cents from hzToCents are counted from MIDI key 0.
     */
    public static final double BASE_FREQUENCY = 8.17579892;
    public static final double LOG_TWO = Math.log(2.0);

    /**
     * From an absolute pitch (in Hz) this method computes its corresponding cents within an octave.
     *
     * @param frequencyInHz The frequency in Hz to compute this cents value from.
     * @return The cents of <code>pitchInHz</code> within an octave
     */
    public static double centsWithinOctave(double frequencyInHz) {
        double frequencies = hzToCents(frequencyInHz);
        // Java's % keeps the dividend's sign, so negative cents are shifted first; for example
        // -300 becomes 900. Exact multiples of 1200 give 0.
        if (frequencies < 0.0) {
            frequencies = Math.abs(frequencies + 1200.0);
        }
        return frequencies % 1200.0;
    }

    /**
     * A null Double throws NullPointerException on unboxing, and Math.round rounds halves upward.
     */
    public static int hzToNearestMidi(Double frequency) {
        return (int) Math.round(hzToMidi(frequency));
    }

    public static double hzToMidi(double frequency) {
        // Zero returns 0.0 rather than -Infinity. A negative input gives NaN, which rounds to 0 in
        // hzToNearestMidi.
        if (frequency == 0) {
            return 0.0;
        }
        double midi = 69.0 + 12.0 * Math.log(frequency / 440.0) / LOG_TWO;
        return midi;
    }

    public static double hzToCents(double frequencyInHz) {
        // Written as !(x > 0) so that NaN is rejected as well as zero and negatives.
        if (!(frequencyInHz > 0.0)) {
            throw new IllegalArgumentException("Pitch in Hz schould be greater than zero, is " + frequencyInHz);
        }
        final double cents = 1200.0 * Math.log(frequencyInHz / BASE_FREQUENCY) / LOG_TWO;
        return cents;
    }

    /**
     * @param cents cents to convert
     * @return corresponding frequency or sample rate ratio
     */
    public static double centsToRatio(double cents) {
        // This equals 2^(cents/1200) and is the inverse of ratioToCents; 1200 cents gives 2.0.
        final double ratio = Math.pow(10.0, Math.log10(2.0) * cents / 1200.0);
        return ratio;
    }

    /**
     * Method to convert cents into frequency.
     *
     * @param cents Cents to compute the frequency.
     * @return The frequency in Hertz.
     */
    public static double centsToHz(double cents) {
        // Inverse of hzToCents: 0 cents returns BASE_FREQUENCY, and 1200 doubles it.
        return Math.pow(2, (cents / 1200.0)) * BASE_FREQUENCY;
    }
}
