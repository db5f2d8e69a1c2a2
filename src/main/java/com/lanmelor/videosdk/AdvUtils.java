/*
 * Holds two static helpers. One tests for the main thread by comparing the current thread's Looper
 * with the main Looper. The other scans a list for the first LoadSirAdapter equal to a given
 * object.
 */
package com.lanmelor.videosdk;

import android.os.Looper;

import java.util.Iterator;
import java.util.List;

public abstract class AdvUtils {
    /**
     * 是否在主线程
     *
     * @return 当前线程是否为主线程
     */
    public static boolean isMainThread() {
        // On a thread with no Looper, myLooper is null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
    public static LoadSirAdapter findTargetContext(Object target, List targetContextList) {
        for (Iterator<LoadSirAdapter> iterator = targetContextList.iterator(); iterator.hasNext(); ) {
            LoadSirAdapter ctx = iterator.next();
            if (ctx.equals(target))
                return ctx;
        }
        // Reached on an empty list or when nothing matches, so callers get an exception rather
        // than null.
        throw new IllegalArgumentException("No TargetContext fit it");
    }
}
