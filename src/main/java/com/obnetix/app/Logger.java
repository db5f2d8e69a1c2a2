package com.obnetix.app;

import android.util.Log;

/**
 * The app's log: tagged debug and info lines, and caught errors with their stack trace.
 */
public final class Logger {

    private static final String TAG = "Square";

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
