package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/**
 * Pitch helpers of the KTV analysis (AccompanyPlayer, AccompanyLoader): the frame dispatcher over the
 * players' shared PCM buffer, and Hz to a semitone number (MIDI numbering: A4 = 440 Hz = 69), the
 * scale the scoring compares with a criteria's origin scale.
 */
public final class PitchUtils {
    private PitchUtils() {
    }

    /**
     * A dispatcher reading bufferSize 16-bit samples from pcmBuffer each frame; null when the buffer
     * cannot hold one frame.
     */
    @Nullable
    public static AudioDispatcher createDispatcher(int sampleRate, int bufferSize, int overlap, byte[] pcmBuffer) {
        if (pcmBuffer == null || bufferSize <= 0 || pcmBuffer.length < bufferSize * 2 || overlap >= bufferSize) {
            return null;
        }
        return new AudioDispatcher(pcmBuffer, sampleRate, bufferSize, overlap);
    }

    /** 0 for a frame without pitch (the estimate's -1), else the nearest semitone number. */
    public static int toPitch(float hz) {
        if (hz <= 0) {
            return 0;
        }
        return (int) Math.round(69 + 12 * Math.log(hz / 440.0) / Math.log(2));
    }
}
