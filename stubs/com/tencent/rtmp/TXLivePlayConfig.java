// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLivePlayConfig.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    float minAutoAdjustCacheTime = 1f;
    float maxAutoAdjustCacheTime = 5f;
    int connectRetryCount = 3;
    int connectRetryInterval = 3;
    boolean enableAEC;
    boolean enableMessage;
    boolean enableNearestIP = true;

    public void setAutoAdjustCacheTime(boolean enable) {
        autoAdjustCacheTime = enable;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setConnectRetryInterval(int interval) {
        connectRetryInterval = interval;
    }

    public void setEnableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void enableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }

    public void setEnableNearestIP(boolean enable) {
        enableNearestIP = enable;
    }
}
