package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.ktv.criteria.MusicScoreCriteria;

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

    /**
     * The scoring criteria of a track's lct file, its times counted from the lyric's firstTime.
     * The lct file is stored encrypted and its plain layout is not given anywhere in this app, so
     * no criteria can be read from it: this answers null, and the callers then leave scoring off.
     */
    @Nullable
    public static MusicScoreCriteria loadCriteria(String lctPath, long firstTime) {
        return loadCriteria(lctPath, firstTime, 1f);
    }

    /**
     * As loadCriteria(lctPath, firstTime), for the track's pitch scaled by factor (0.8, 1 and 1.2
     * give the lowered, original and raised key): null, as no criteria can be read from the lct file.
     */
    @Nullable
    public static MusicScoreCriteria loadCriteria(String lctPath, long firstTime, float factor) {
        return null;
    }
}
