package com.pelmebex.bidding;

/** The sound of a watched live stream (LivePullActivity's player): mute, volume, stop. */
public interface AudioCallback {

    void setAudioMute(boolean shouldMute);

    void setVolume(int volume);

    void stopLivePlay();
}
