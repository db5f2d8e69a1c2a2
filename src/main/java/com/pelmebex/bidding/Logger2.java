/*
 * Wraps LogBackend behind one static switch: every method does nothing unless enabled is true, and
 * since it is a static boolean it starts false until a caller sets it. Tag-and-message methods
 * pass an android.util.Log priority and the pair to LogBackend.log, with error alone forwarding
 * its Throwable. The Plain variants and json hand a single string to LogBackend's per-level
 * methods.
 */
package com.pelmebex.bidding;

import android.util.Log;

/**
 * 日志记录器，仅当 enabled 为 true 时输出日志
 */
public class Logger2 {

    /**
     * 应用调试模式<br/>
     * true：输出调试日志<br/>
     * false：不输出调试日志<br/>
     */
    public static boolean enabled;

    public static void warn(String tag,
                            String message) {
        // Passes a null throwable, as every tag-and-message method here except error does.
        if (enabled) LogBackend.log(Log.WARN, tag, message, null);
    }

    /**
     * Takes no tag; the string goes straight to LogBackend.warn.
     */
    public static void warnPlain(String content) {

        if (enabled) {
            LogBackend.warn(content);
        }
    }

    public static void verbose(String tag, String message) {

        if (enabled) LogBackend.log(Log.VERBOSE, tag, message, null);
    }


    public static void verbosePlain(String content) {

        if (enabled) {
            LogBackend.verbose(content);
        }
    }


    public static void json(String json) {
        if (enabled) {
            LogBackend.json(json);
        }
    }

    public static void info(String tag, String message) {
        if (enabled) LogBackend.log(Log.INFO, tag, message, null);
    }


    public static void infoPlain(String content) {
        if (enabled) {
            LogBackend.info(content);
        }
    }



    /**
     * Logs under the fixed message debug-error and also prints the stack trace to standard error.
     */
    public static void errorThrowable(Throwable e) {
        if (enabled) {
            LogBackend.error(e, "debug-error");
            e.printStackTrace();
        }
    }


    public static void errorWithMessage(String message, Throwable e) {
        if (enabled) LogBackend.error(e, message);
    }


    public static void error(String tag, String message, Throwable e) {
        if (enabled) LogBackend.log(Log.ERROR, tag, message, e);
    }

    public static void errorTagged(String tag, String message) {
        if (enabled) LogBackend.log(Log.ERROR, tag, message, null);
    }



    public static void errorPlain(String content) {
        if (enabled) {
            LogBackend.error(content);
        }
    }




    public static void debug(String tag, String message) {
        if (enabled) LogBackend.log(Log.DEBUG, tag, message, null);
    }

    public static void debugPlain(String content) {

        if (enabled) {
            LogBackend.debug(content);
        }

    }
}
