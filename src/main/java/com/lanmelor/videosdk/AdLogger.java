package com.lanmelor.videosdk;

/**
 * The ad modules' log calls: each goes to AdvLog at its level, under the given tag or "VideoSDK".
 * debug, log and print are debug level, info is info, warn and logWarning are warnings, error and
 * logError are errors.
 */
public final class AdLogger {

    public static final String DEFAULT_TAG = "VideoSDK";

    private AdLogger() {
    }

    public static void debug(String tag, String msg) {
        AdvLog.log(LogLevel.D, tag, msg);
    }

    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        AdvLog.log(LogLevel.I, tag, msg);
    }

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        AdvLog.log(LogLevel.W, tag, msg);
    }

    public static void error(String tag, String msg) {
        AdvLog.log(LogLevel.E, tag, msg);
    }

    public static void error(String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        AdvLog.log(LogLevel.D, tag, msg);
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void logError(String tag, String msg) {
        AdvLog.log(LogLevel.E, tag, msg);
    }

    public static void logError(String msg) {
        logError(DEFAULT_TAG, msg);
    }

    public static void logWarning(String tag, String msg) {
        AdvLog.log(LogLevel.W, tag, msg);
    }

    public static void logWarning(String msg) {
        logWarning(DEFAULT_TAG, msg);
    }

    public static void print(String msg) {
        AdvLog.log(LogLevel.D, DEFAULT_TAG, msg);
    }
}
