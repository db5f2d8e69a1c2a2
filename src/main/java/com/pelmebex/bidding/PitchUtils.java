package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/**
 * Pitch helpers of the KTV analysis (AccompanyPlayer, AccompanyLoader): the frame dispatcher over the
 * players' shared PCM buffer. A pitch in Hz becomes the semitone number the scoring compares with a
 * criteria's origin scale through PitchConverter.hzToNearestMidi (0 for a frame without pitch).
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
}
