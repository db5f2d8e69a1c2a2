// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLiveBase.
// There is no engine behind it: the licence is reported as not loaded and the network time as not synced.
package com.tencent.rtmp;

import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersionStr() {
        return "0.0.0-standin";
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setLogLevel(int level) {
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    /** Returns 0 when the request is taken; the result comes through onUpdateNetworkTime. */
    public static int updateNetworkTime() {
        final TXLiveBaseListener l = listener;
        if (l != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onUpdateNetworkTime(-1, "no network time service in this build");
                }
            });
        }
        return 0;
    }

    public void setLicence(android.content.Context context, String url, String key) {
        final TXLiveBaseListener l = listener;
        if (l != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onLicenceLoaded(-1, "no licence service in this build");
                }
            });
        }
    }

    static void post(Runnable r) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }
}
