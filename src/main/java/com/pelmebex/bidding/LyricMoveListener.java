package com.pelmebex.bidding;

/**
 * Told by a lyric view as the song moves: each new current line, and the end of the lyric.
 */
public interface LyricMoveListener {
    void onLineChanged(int lineIndex);

    void onLyricEnd();
}
