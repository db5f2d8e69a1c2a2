// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLivePusher.
// No camera, encoder or network engine is present. Settings are kept; a preview reports
// PUSH_ERR_OPEN_CAMERA_FAIL, a push reports PUSH_ERR_NET_DISCONNECT, background music reports
// onBGMComplete(-1) and a recording reports a failed result, each through the listener set, on the caller's looper.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

public class TXLivePusher {
    public interface OnBGMNotify {
        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    public interface AudioCustomProcessListener {
        void onRecordPcmData(byte[] data, long timeStamp, int sampleRate, int channels, int withBgm);

        void onRecordRawPcmData(byte[] data, long timeStamp, int sampleRate, int channels, int withBgm, boolean isLost);
    }

    public interface VideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestoryed();
    }

    private final Context context;
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private OnBGMNotify bgmNotify;
    private AudioCustomProcessListener audioProcessListener;
    private VideoCustomProcessListener videoProcessListener;
    private TXRecordCommon.ITXVideoRecordListener recordListener;
    private TXCloudVideoView preview;
    private boolean pushing;
    private boolean paused;
    private boolean mute;
    private boolean mirror;
    private float micVolume = 1f;
    private float bgmVolume = 1f;
    private float bgmPitch;
    private int reverb;
    private int videoQuality;
    private String url;

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    public void setBGMNofify(OnBGMNotify notify) {
        this.bgmNotify = notify;
    }

    public void setAudioProcessListener(AudioCustomProcessListener listener) {
        this.audioProcessListener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        this.videoProcessListener = listener;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.recordListener = listener;
    }

    private void pushEvent(final int event, final String message) {
        final ITXLivePushListener l = pushListener;
        if (l == null) {
            return;
        }
        TXLiveBase.post(new Runnable() {
            @Override
            public void run() {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_MSG, message);
                l.onPushEvent(event, param);
            }
        });
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        pushEvent(TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL, "no camera engine in this build");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        if (clearLastFrame && preview != null) {
            preview.clearLastFrame(true);
        }
        preview = null;
    }

    public int startPusher(String pushUrl) {
        if (pushUrl == null || pushUrl.isEmpty()) {
            return -1;
        }
        url = pushUrl;
        pushing = true;
        TXLiveBase.post(new Runnable() {
            @Override
            public void run() {
                if (!pushing) {
                    return;
                }
                pushing = false;
                pushEvent(TXLiveConstants.PUSH_ERR_NET_DISCONNECT, "no push engine in this build");
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
        url = null;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void switchCamera() {
    }

    /** There is no camera here, so the flash light cannot be switched: false. */
    public boolean turnOnFlashLight(boolean enable) {
        return false;
    }

    public boolean setMirror(boolean enable) {
        mirror = enable;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean setMicVolume(float volume) {
        micVolume = volume;
        return true;
    }

    public boolean setReverb(int type) {
        reverb = type;
        return true;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddyLevel) {
        config.setBeautyFilter(beautyLevel, whitenessLevel, ruddyLevel);
        config.beautyStyle = style;
        return true;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public boolean sendMessageEx(byte[] message) {
        return pushing && !paused && message != null;
    }

    public int sendCustomVideoData(byte[] buffer, int bufferType, int width, int height) {
        return pushing ? 0 : -1000;
    }

    public boolean playBGM(String path) {
        final OnBGMNotify notify = bgmNotify;
        if (notify != null) {
            TXLiveBase.post(new Runnable() {
                @Override
                public void run() {
                    notify.onBGMComplete(-1);
                }
            });
        }
        return false;
    }

    public boolean stopBGM() {
        return true;
    }

    public boolean setBGMVolume(float volume) {
        bgmVolume = volume;
        return true;
    }

    public void setBGMPitch(float pitch) {
        bgmPitch = pitch;
    }

    public boolean setBGMPosition(int position) {
        return false;
    }

    public int startRecord(final String videoFilePath) {
        final TXRecordCommon.ITXVideoRecordListener l = recordListener;
        if (l != null) {
            TXLiveBase.post(new Runnable() {
                @Override
                public void run() {
                    TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
                    result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
                    result.descMsg = "no recorder in this build";
                    result.videoPath = videoFilePath;
                    l.onRecordComplete(result);
                }
            });
        }
        return 0;
    }

    public void stopRecord() {
    }
}
