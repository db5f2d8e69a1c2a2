// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXVodPlayConfig.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    int connectRetryCount = 3;
    int connectRetryInterval = 3;
    int progressInterval = 500;
    long preferredResolution;

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setConnectRetryInterval(int interval) {
        connectRetryInterval = interval;
    }

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }

    public void setPreferredResolution(long resolution) {
        preferredResolution = resolution;
    }
}
