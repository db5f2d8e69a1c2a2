/*
 * Wraps one Tencent TXLivePlayer and its play config to pull a live stream into an optional
 * TXCloudVideoView. The constructor builds the player through initPlayer, and startPull later
 * picks the pull type, echo cancellation and URL before each start. Player callbacks go first to
 * an optional LiveSdkLog and then to a PullListener, which turns raw SDK events into simple hooks
 * such as started, playing, hints and text messages. Cache behaviour depends on the low-latency
 * flag and is reapplied whenever that flag changes. An optional raw PCM listener turns audio into
 * an average stereo volume for an AudioVolumeCallback.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.utils.LiveSdkLog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 拉流执行器，包含一个View
 */

public class LivePuller {

    public final static String TAG = "LivePullExec";

    /**
     * Starts as FLV, and startPull compares against it to decide whether to rewrite the config, so
     * a first FLV pull leaves the AEC setting untouched.
     */
    public int playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
    public String mPullUrl;
    public TXLivePlayer mLivePlayer;
    public TXLivePlayConfig playConfig;
    public TXCloudVideoView videoView;
    public PullListener pullListener;
    public LiveSdkLog log;
    /**
     * Starts empty rather than null so the equals check in onNetStatus is safe and the first
     * non-empty server IP gets reported.
     */
    public String serverIp = "";
    public boolean onlyPullAudio = false;
    public boolean mute = false;
    /**
     * Set before initPlayer runs, because configureCache reads it while the first config is being
     * built.
     */
    public boolean mLowLatency;
    public AudioVolumeCallback volumeCallback;
    public TXLivePlayer.ITXAudioRawDataListener audioRawDataListener;

    public LivePuller(@Nullable TXCloudVideoView videoView) {
        this(videoView, false);
    }

    public LivePuller(@Nullable TXCloudVideoView videoView, boolean lowLatency) {
        this.videoView = videoView;
        mLowLatency = lowLatency;
        initPlayer();
    }

    /**
     * Builds a fresh config and player, registers the event listener, and is called from the
     * constructor, so every field it reads must already be assigned.
     */
    public final void initPlayer() {
        playConfig = new TXLivePlayConfig();
        playConfig.setConnectRetryCount(1000);
        playConfig.setEnableMessage(true);
        playConfig.setEnableNearestIP(true);

        // Must run after playConfig exists and before setConfig, because it writes cache settings
        // into that same object.
        configureCache();

        mLivePlayer = new TXLivePlayer(SquareApp.appContext());
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mLivePlayer.setConfig(playConfig);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {

                // The log gets every event even when no listener is set.
                if (log != null) {
                    log.onPlayEvent(event, param);
                }
                // With no listener, events go only to the log.
                if (pullListener == null) {
                    return;
                }

                pullListener.onPlayEvent2(event, param);

                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    pullListener.onStarted();
                }
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    pullListener.onStopped();
                }
                // Both events map to onPlaying, so one start can call it twice, once on play begin
                // and once on the first I-frame.
                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME
                        || event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    pullListener.onPlaying();
                }
                if (event == 2103) {
                    pullListener.onHint(com.meishu.sdk.R.string.loading, true);
                }

                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT
                        || event == -2302) {
                    pullListener.onHint(com.obnetix.app.R.string.video_bad_network, false);
                }

                // The payload is decoded as UTF-8. Any failure, such as a missing byte array
                // making the String constructor throw, is reported here instead of escaping into
                // the player callback.
                if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
                    try {
                        byte[] bytes = param.getByteArray(TXLiveConstants.EVT_GET_MSG);
                        String message = new String(bytes, "UTF-8");
                        pullListener.onMessage(message);
                    } catch (Exception ex) {
                        CrashReporter.reportException(ex);
                    }

                }
            }

            @Override
            public void onNetStatus(Bundle status) {
                if (log != null) {
                    log.updateStatus(status);
                }
                if (pullListener == null) {
                    return;
                }
                pullListener.onNetStatus2(status);
                // This local shadows the field, which is why the comparison and the update go
                // through LivePuller.this.
                String serverIp = status.getString(TXLiveConstants.NET_STATUS_SERVER_IP);
                // Reports only real changes. Moving from "" to a new IP sends one SVR event, and
                // later status updates with the same IP or an empty IP send nothing.
                if (!LivePuller.this.serverIp.equals(serverIp) && !TextUtils.isEmpty(serverIp)) {
                    LivePuller.this.serverIp = serverIp;
                    pullListener.reportEvent("SVR", serverIp);
                }
            }
        });
    }

    /**
     * Only the tag and the event prefix must be supplied. reportEvent forwards them to Analytics,
     * and every other hook is an empty default that subclasses override as needed.
     */
    public abstract static class PullListener {
        public abstract String getTag();

        public abstract String getEventPrefix();

        public void reportEvent(String action, String detail) {
            Analytics.logEvent(getTag(), getEventPrefix(), action, detail);
        }

        public void onHint(int hintStr, boolean showIvHint) {
        }

        public void onStarted() {
        }

        public void onStopped() {
        }

        public void onPlaying() {
        }

        public void onMessage(String msg) {
        }

        public void onPlayEvent2(int event, Bundle param) {
        }

        public void onNetStatus2(Bundle status) {
        }
    }

    public void closeLog() {
        if (log != null) {
            log.hide();
        }
    }

    @Nullable
    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public interface SnapshotCallback {
        void onSnapshot(Bitmap bmp);

        void onSnapshotError();
    }

    /**
     * A frame is only requested while playing. Otherwise the error callback runs at once on the
     * caller's thread.
     */
    public void snapshot(final SnapshotCallback listener) {
        if (mLivePlayer.isPlaying()) {
            mLivePlayer.snapshot(listener::onSnapshot);
        } else {
            listener.onSnapshotError();
        }
    }

    // 设置回音消除
    public void setAecEnabled(boolean enabled) {
        // The player keeps its own config, so the changed object has to be set on it again.
        playConfig.setEnableAEC(enabled);
        mLivePlayer.setConfig(playConfig);
    }

    /**
     * Records the URL and audio-only flag, reconfigures only when the pull type changes, then
     * restarts playback. It needs a video view even for audio-only pulls, and it rejects any type
     * other than FLV or RTMP_ACC.
     */
    public void startPull(String url, int pullType, boolean pullAudio, boolean enableAec) {
        if (videoView == null) {
            throw new IllegalArgumentException("mVideoView must not be null before starting pulling.");
        }

        this.onlyPullAudio = pullAudio;
        mPullUrl = url;
        // enableAec only takes effect on a type change. For example, calling twice with RTMP_ACC
        // keeps whatever AEC value the first call set.
        if (playType != pullType) {
            if (pullType == TXLivePlayer.PLAY_TYPE_LIVE_FLV) {
                playConfig.setEnableAEC(false);
            } else if (pullType == TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC) {
                if (enableAec) {
                    playConfig.setEnableAEC(true);
                } else {
                    playConfig.setEnableAEC(false);
                }
            } else {
                throw new IllegalArgumentException("wrong pull type");
            }
            this.playType = pullType;
            mLivePlayer.setConfig(playConfig);
        }

        // Stopping first, and clearing the last image, lets the same URL be restarted cleanly.
        mLivePlayer.stopPlay(true);
        mLivePlayer.startLivePlay(mPullUrl, playType);
        Logger2.debug(TAG, "startPull: " + playType + " --> " + url);
    }

    public void startPullWithAec(String url, int pullType, boolean pullAudio) {
        startPull(url, pullType, pullAudio, true);
    }

    public void stopPlay(boolean clearLastImage) {
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(clearLastImage);
        }
    }

    public void stopPlay() {
        stopPlay(false);
    }

    public void startPullUrl(String pullUrl, int type) {
        startPullWithAec(pullUrl, type, false);
    }

    public void setVolume(int volume) {
        mLivePlayer.setVolume(volume);
    }

    public void setVideoView(TXCloudVideoView videoView) {
        this.videoView = videoView;
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        mLivePlayer.setMute(mute);
    }

    public void setPullListener(PullListener listener) {
        this.pullListener = listener;
    }

    /**
     * Lets callers skip a restart. It is false until the first startPull because mPullUrl is still
     * null.
     */
    public boolean isSameSource(String url, int type, boolean pullAudio) {
        return mPullUrl != null
                && mPullUrl.equals(url)
                && this.playType == type
                && this.onlyPullAudio == pullAudio;
    }

    public boolean isAecType() {
        return playType == TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC;
    }

    public boolean isPlaying() {
        return mLivePlayer.isPlaying();
    }

    public boolean isOnlyPullAudio() {
        return onlyPullAudio;
    }

    public boolean isMute() {
        return mute;
    }


    public void flushLog() {
        if (log != null) {
            log.clear();
        }
    }

    // 0: 扬声器, 1: 听筒
    public void setHandsFree(boolean isHandFree) {
        if (isHandFree) {
            mLivePlayer.setAudioRoute(0);
        } else {
            mLivePlayer.setAudioRoute(1);
        }
    }

    // 设置是否低延迟
    public void setLowLatency(boolean lowLatency) {
        // Rebuilds the cache settings on the existing config and pushes them to the player if one
        // exists.
        mLowLatency = lowLatency;
        configureCache();
        if (mLivePlayer != null) {
            mLivePlayer.setConfig(playConfig);
        }
    }

    // 设置缓冲策略
    public final void configureCache() {
        // Low latency pins the cache at 1 s and sets the connect retry interval to 1. The normal
        // mode lets the cache float between 1 and 5 s and leaves the retry interval as it was.
        playConfig.setAutoAdjustCacheTime(true);
        if (mLowLatency) {
            playConfig.setMinAutoAdjustCacheTime(1f);
            playConfig.setMaxAutoAdjustCacheTime(1f);
            playConfig.setConnectRetryInterval(1);
        } else {
            playConfig.setMinAutoAdjustCacheTime(1f);
            playConfig.setMaxAutoAdjustCacheTime(5f);
        }
    }

    /**
     * The raw-data listener is created lazily once and reused. Passing null detaches it from the
     * player but keeps the instance for the next non-null callback.
     */
    public void setVolumeCallback(AudioVolumeCallback callback) {
        this.volumeCallback = callback;

        if (callback == null) {
            mLivePlayer.setAudioRawDataListener(null);
        } else {
            if (audioRawDataListener == null) {
                audioRawDataListener = new TXLivePlayer.ITXAudioRawDataListener() {
                    @Override
                    public void onAudioInfoChanged(int sampleRate, int channels, int bits) {
                    }

                    // 分别计算左右声道的音量，取平均值回调
                    @Override
                    public void onPcmDataAvailable(byte[] bytes, long timestamp) {
                        // The split below needs whole 4-byte frames of interleaved left and right
                        // 16-bit samples, so null buffers or lengths that aren't a multiple of 4
                        // are skipped.
                        if (bytes == null || bytes.length % 4 > 0) {
                            return;
                        }
                        // For an 8-byte buffer b0..b7, the left buffer becomes b0 b1 b4 b5, and
                        // the second loop builds the right buffer b2 b3 b6 b7, each half the input
                        // length.
                        byte[] out = new byte[bytes.length / 2];
                        for (int i = 0; i < bytes.length; i = i + 4) {
                            out[i / 2] = bytes[i];
                            out[i / 2 + 1] = bytes[i + 1];
                        }
                        float leftVol = CommonUtils.getByteVolume(out);

                        out = new byte[bytes.length / 2];
                        for (int i = 2; i < bytes.length; i = i + 4) {
                            out[i / 2 - 1] = bytes[i];
                            out[i / 2] = bytes[i + 1];
                        }
                        float rightVol = CommonUtils.getByteVolume(out);
                        // Read again here because the callback field can be cleared while the raw
                        // listener stays attached.
                        if (volumeCallback != null) {
                            volumeCallback.onVolume((leftVol + rightVol) / 2);
                        }
                    }
                };
            }
            mLivePlayer.setAudioRawDataListener(audioRawDataListener);
        }
    }

    public void onAttachActivity(Activity activity) {
    }

    /**
     * Stops with the last image cleared and detaches the event listener. The player object itself
     * stays referenced.
     */
    public void release() {
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayListener(null);
        }
    }

    public interface AudioVolumeCallback {
        void onVolume(float vol);
    }
}
