// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLiveBaseListener.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLog(int level, String module, String log) {
    }

    public void onUpdateNetworkTime(int errCode, String errMsg) {
    }

    public void onLicenceLoaded(int result, String reason) {
    }
}
