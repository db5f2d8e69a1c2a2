/*
 * Uncaught-exception handler that records a crash event to Analytics with the thread, process id
 * and stack trace. It then reports app use duration, turns Analytics off, and passes the throwable
 * on to the default handler it captured when it was constructed.
 */
package com.pelmebex.bidding;

import android.util.Log;

import androidx.annotation.NonNull;

import com.obnetix.app.base.SquareLifeManager;

import java.util.HashMap;
import java.util.Map;

public class SquareUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler previousHandler;

    /**
     * The earlier handler is captured only once here, so a default handler installed later is
     * never chained to.
     */
    public SquareUncaughtExceptionHandler() {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        Map<String, String> map = new HashMap<>(2);
        map.put("thread", thread.toString());
        map.put("pid", String.valueOf(android.os.Process.myPid()));
        map.put("e", Log.getStackTraceString(throwable));
        Analytics.logEvent("SquareUncaughtExceptionHandler", map);
        SquareLifeManager.INSTANCE.reportAppUseDuration();

        Analytics.getInstance().setEnabled(false);

        // Hand over to the handler that was installed before, unless it is the current default.
        if (previousHandler != null && previousHandler != Thread.getDefaultUncaughtExceptionHandler()) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
