// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anet.channel.util.ALog, which writes to the Android log.
package anet.channel.util;

import android.util.Log;

import java.util.Arrays;

public class ALog {
    public static void e(String tag, String msg, String seq, Throwable e, Object... kvs) {
        Log.e(tag, msg + " " + seq + " " + Arrays.toString(kvs), e);
    }

    public static void i(String tag, String msg, String seq, Object... kvs) {
        Log.i(tag, msg + " " + seq + " " + Arrays.toString(kvs));
    }
}
