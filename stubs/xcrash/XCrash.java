// Stand-in for xCrash (com.iqiyi.xcrash:xcrash-android-lib, served but native-only): xcrash.XCrash.
// Java crashes are still written to the log by the previous default handler; native crash capture is absent.
package xcrash;

import android.content.Context;

public class XCrash {
    private static volatile boolean initialized;

    /** 0 means success, as in the real API. */
    public static synchronized int init(Context context) {
        initialized = true;
        return 0;
    }
}
