// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLivePlayer.
// No decoder is present: a started play reports, on the caller's looper, PLAY_ERR_NET_DISCONNECT with a
// message and stops; a snapshot gives null.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

    public interface ITXAudioRawDataListener {
        void onPcmDataAvailable(byte[] buf, long timeStamp);

        void onAudioInfoChanged(int sampleRate, int channels, int bits);
    }

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Context context;
    private ITXLivePlayListener listener;
    private ITXAudioRawDataListener audioRawDataListener;
    private TXLivePlayConfig config;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean mute;
    private boolean hardwareDecode;
    private int volume = 100;
    private int renderMode;
    private int renderRotation;
    private int audioRoute;
    private String url;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setAudioRawDataListener(ITXAudioRawDataListener listener) {
        this.audioRawDataListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setAudioRoute(int route) {
        this.audioRoute = route;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        playing = true;
        final String what = playUrl;
        TXLiveBase.post(new Runnable() {
            @Override
            public void run() {
                if (!playing || !what.equals(url)) {
                    return;
                }
                playing = false;
                if (listener != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_MSG, "no video engine in this build: " + what);
                    listener.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
                }
            }
        });
        return 0;
    }

    public int startLivePlay(String playUrl, int playType) {
        return startPlay(playUrl, playType);
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        if (clearLastFrame && view != null) {
            view.clearLastFrame(true);
        }
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
    }

    public int seek(int seconds) {
        return -1;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void snapshot(final ITXSnapshotListener listener) {
        if (listener != null) {
            TXLiveBase.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSnapshot(null);
                }
            });
        }
    }
}
