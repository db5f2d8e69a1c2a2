package com.pelmebex.bidding;

/** A screen that plays media and reports what it plays (MusicVideoActivity). */
public interface MediaPlayHost {
    int getMediaType();

    void pausePlayback();

    void onVolumeChanged(int percent);
}
