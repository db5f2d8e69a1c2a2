package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.tencent.rtmp.TXLivePusher;

/**
 * The pusher's background-music callbacks (TXLivePusher.OnBGMNotify, set by
 * LivePublishExec.setBgmListener) as playback states, for KtvAccompanyController: a start is
 * PLAYING, each progress tick gives the position in ms, an end with code 0 is COMPLETED (after
 * onPlayedFinished); any other code is an error (the SDK gives no message) and the music is STOPED.
 */
public abstract class BgmStateListener implements TXLivePusher.OnBGMNotify {

    public enum State {
        PLAYING, PAUSED, PREPARED, COMPLETED, IDLE, STOPED
    }

    public abstract void onPlayedFinished();

    public abstract void onPlayError(@Nullable String errorMessage);

    public abstract void onPlayStateChanged(State state);

    public abstract void onPlayTimeChanged(int ms);

    @Override
    public void onBGMStart() {
        onPlayStateChanged(State.PLAYING);
    }

    @Override
    public void onBGMProgress(long progress, long duration) {
        onPlayTimeChanged((int) progress);
    }

    @Override
    public void onBGMComplete(int err) {
        if (err == 0) {
            onPlayedFinished();
            onPlayStateChanged(State.COMPLETED);
        } else {
            onPlayError(null);
            onPlayStateChanged(State.STOPED);
        }
    }
}
