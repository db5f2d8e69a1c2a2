// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXVodPlayer.
// No decoder is present: a started play keeps its settings and reports through the listener, on the caller's
// looper, that the source could not be played (PLAY_ERR_NET_DISCONNECT with a message), then stops.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Context context;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private Surface surface;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean playing;
    private boolean hardwareDecode;
    private float rate = 1f;
    private float startTime;
    private float position;
    private int volume = 100;
    private int renderMode;
    private int bitrateIndex;
    private String source;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAudioPlayoutVolume(int volume) {
        this.volume = volume;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setBitrateIndex(int index) {
        this.bitrateIndex = index;
    }

    public void setStartTime(float seconds) {
        this.startTime = seconds;
    }

    public int startPlay(String url) {
        return startVodPlay(url);
    }

    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        source = url;
        begin();
        return 0;
    }

    public void startVodPlay(TXPlayInfoParams params) {
        source = params == null ? null : params.fileId;
        begin();
    }

    private void begin() {
        playing = true;
        position = startTime;
        final String what = source;
        TXLiveBase.post(new Runnable() {
            @Override
            public void run() {
                if (!playing || what == null || !what.equals(source)) {
                    return;
                }
                playing = false;
                if (listener != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_MSG, "no video engine in this build: " + what);
                    listener.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
                }
            }
        });
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        source = null;
        position = 0;
        if (clearLastFrame && view != null) {
            view.clearLastFrame(true);
        }
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (source != null) {
            playing = true;
        }
    }

    public void seek(int seconds) {
        position = seconds;
    }

    public void seek(float seconds) {
        position = seconds;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    public float getDuration() {
        return 0f;
    }
}
