// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade, served but native): com.tencent.bugly.crashreport.CrashReport.
// Caught exceptions are written to the Android log instead of a crash server.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    private static volatile String userId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable thr) {
        Log.w("CrashReport", "caught exception (user " + userId + ")", thr);
    }
}
