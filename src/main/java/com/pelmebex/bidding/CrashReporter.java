/*
 * reportException logs the throwable, posts it to Bugly, and sends a "SquareCaughtException"
 * analytics event. The event carries the throwable's stack trace and the current thread's stack.
 * logThrowable and logMessageThrowable have empty bodies.
 */
package com.pelmebex.bidding;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter {

    public static void logThrowable(Throwable t) {
    }

    public static void logMessageThrowable(String msg, Throwable t) {
    }

    public static void reportException(Throwable t) {
        Logger2.errorThrowable(t);
        CrashReport.postCatchedException(t);

        // This is the current thread's stack, showing where reportException was called from rather
        // than where t was thrown, with frames joined by "; ".
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        if (elements != null) {
            for (int i = 0, size = elements.length; i < size; i ++) {
                sb.append(elements[i].toString()).append("; ");
            }
        }

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("e", Log.getStackTraceString(t));
        stringMap.put("stackTrace", sb.toString());
        // The same event name and map go to trackEvent when analytics is enabled, and to
        // trackEventOnly otherwise.
        if (Analytics.getInstance().isEnabled()) {
            Analytics.trackEvent("SquareCaughtException", stringMap);
        } else {
            Analytics.trackEventOnly("SquareCaughtException", stringMap);
        }
    }
}
