package com.pelmebex.bidding;

import androidx.annotation.Nullable;

/**
 * The anchor's live room as the KTV parts see it (LivePublishActivity): it is the anchor, may play
 * accompaniments, and hands out its accompaniment player, its lyric controller and what ends the
 * accompaniment.
 */
public interface LiveAnchorHost {

    @Nullable
    AccompanyTerminator getAccompanyTerminator();

    LyricController getLyricHost();

    /** The in-ear monitor switch the tune dialog shows. */
    @Nullable
    SoundFeedbackManager getSoundFeedbackManager();

    @Nullable
    AccompanyPlayer getAccompanyPlayer();

    boolean isAccompanyEnabled();

    boolean isAnchor();
}
