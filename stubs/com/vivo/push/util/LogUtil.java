// Stand-in for vivo push (vendor aar only): com.vivo.push.util.LogUtil, which writes to the Android log.
package com.vivo.push.util;

import android.util.Log;

public class LogUtil {
    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
