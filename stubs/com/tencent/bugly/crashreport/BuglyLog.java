// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade, served but native): com.tencent.bugly.crashreport.BuglyLog, which writes to the Android log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
