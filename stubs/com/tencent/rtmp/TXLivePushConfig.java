// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLivePushConfig.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public int mCustomModeType;
    boolean enableAEC;
    boolean enableNearestIP = true;
    boolean pureAudio;
    boolean autoAdjustBitrate;
    int hardwareAcceleration;
    int localVideoMirrorType;
    int videoBitrate;
    int maxVideoBitrate;
    int minVideoBitrate;
    int pauseFlag;
    int pauseImgTime;
    int pauseImgFps;
    Bitmap pauseImg;
    boolean touchFocus = true;
    int videoEncodeGop = 3;
    int videoResolution;
    int connectRetryCount = 3;
    int beautyStyle;
    int beautyLevel;
    int whitenessLevel;
    int ruddyLevel;

    public void enableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void enableNearestIP(boolean enable) {
        enableNearestIP = enable;
    }

    public void enablePureAudioPush(boolean enable) {
        pureAudio = enable;
    }

    public void setCustomModeType(int type) {
        mCustomModeType = type;
    }

    public void setAutoAdjustBitrate(boolean enable) {
        autoAdjustBitrate = enable;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }

    public void setLocalVideoMirrorType(int type) {
        localVideoMirrorType = type;
    }

    public void setVideoBitrate(int kbps) {
        videoBitrate = kbps;
    }

    public void setMaxVideoBitrate(int kbps) {
        maxVideoBitrate = kbps;
    }

    public void setMinVideoBitrate(int kbps) {
        minVideoBitrate = kbps;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setPauseImg(int time, int fps) {
        pauseImgTime = time;
        pauseImgFps = fps;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setTouchFocus(boolean enable) {
        touchFocus = enable;
    }

    public void setVideoEncodeGop(int seconds) {
        videoEncodeGop = seconds;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setBeautyFilter(int beautyLevel, int whitenessLevel, int ruddyLevel) {
        this.beautyLevel = beautyLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddyLevel = ruddyLevel;
    }
}
