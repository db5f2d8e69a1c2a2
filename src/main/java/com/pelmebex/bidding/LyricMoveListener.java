package com.pelmebex.bidding;

/**
 * Told by the lyric views (LyricComponent, InkeLyricView, SquareLyricView) when the sung line
 * moves on and when the lyric ends; AccompanyPlayer scores the finished line there.
 */
public interface LyricMoveListener {

    void onLineChanged(int lastLine);

    void onLyricEnd();
}
