// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.rtmp.TXLiveBase.
// There is no engine behind it: a licence is refused (no licence server here), and network time is the
// system clock, so a time update always succeeds. Results go to the listener set at delivery time.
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
        post(new Runnable() {
            @Override
            public void run() {
                TXLiveBaseListener l = listener;
                if (l != null) {
                    l.onUpdateNetworkTime(0, "system clock");
                }
            }
        });
        return 0;
    }


    public void setLicence(android.content.Context context, String url, String key) {
        post(new Runnable() {
            @Override
            public void run() {
                TXLiveBaseListener l = listener;
                if (l != null) {
                    l.onLicenceLoaded(-1, "licence refused: no licence server in this build");
                }
            }
        });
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
