package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.model.db.Accompany;

/**
 * The audio side AccompanyPlayer drives while it shows a lyric (written from its implementers
 * KtvAccompanyController and SoloPageMediaPlayer, and AccompanyPlayer's calls): it is told when an
 * accompany's audio files are ready to play, and takes the KTV tune settings.
 */
public interface LyricController {
    /** Whether the lyric view offers MV recording; only the live publisher records. */
    default boolean supportRecordMv() {
        return false;
    }

    void onAccompanyLoaded(Accompany accompany, String backgroundAudioPath, @Nullable String originalAudioPath);

    void setVoiceEnvironment(int voiceEnvironment);

    void setUseOriginalAudio(boolean useOriginalAudio);

    void setBgmTone(int tone);

    void setVoiceGain(int voiceGain);

    void setMusicGain(int musicGain);

    default boolean isRepeatEnabled() {
        return false;
    }

    default void onPlaybackFinished() {
    }
}
