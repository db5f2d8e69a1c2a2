/*
 * Routes SDK log calls through one gate: the mask overloads choose a default tag, the two-argument
 * overloads check their arguments and pick a level, and log drops every message while the static
 * enabled flag is false. Only the E level reaches the Android system log; D messages are accepted
 * and discarded. Because enabled is a public mutable static read on each call, changing it takes
 * effect from the next message.
 */
package com.lanmelor.videosdk;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告日志
 */
public abstract class AdvLog {

    /**
     * 是否启用广告SDK日志。
     */
    public static boolean enabled = true;

    /**
     * 输出错误日志，未指定标签时使用默认标签。
     */
    public static void logError(String message, String adLogLabel, int mask, Object marker) {
        // Bit 0 of mask set means no tag was given, so "VideoSDK" replaces adLogLabel. marker is
        // never read.
        if ((mask & 1) != 0) {
            adLogLabel = "VideoSDK";
        }
        logError(message, adLogLabel);
    }

    /**
     * 输出调试日志，未指定标签时使用默认标签。
     */
    public static void logDebug(String message, String adLogLabel, int mask, Object marker) {
        // Same tag rule as the error overload: with mask 1 or 3, adLogLabel is replaced by
        // "VideoSDK"; with mask 0 or 2, the given label is kept.
        if ((mask & 1) != 0) {
            adLogLabel = "VideoSDK";
        }
        logDebug(message, adLogLabel);
    }

    /**
     * 是否启用广告SDK日志。
     */
    public static final boolean isEnabled() {
        return enabled;
    }

    /**
     * 输出错误日志。
     */
    public static final void logError(String message, String adLogLabel) {
        // A null message or tag fails here with an exception, before the enabled check, so null
        // arguments are rejected even while logging is off.
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(adLogLabel, "tag");
        log(LogLevel.E, adLogLabel, message);
    }

    /**
     * 输出调试日志。
     */
    public static final void logDebug(String message, String adLogLabel) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(adLogLabel, "tag");
        log(LogLevel.D, adLogLabel, message);
    }

    /**
     * 按级别输出日志，仅错误级别会写入系统日志。
     */
    public static final void log(LogLevel level, String adLogLabel, String message) {
        // The gate comes before the level switch, so turning logging off silences errors as well
        // as debug output.
        if (!enabled) {
            return;
        }
        switch (level) {
            case E:
                Log.e(adLogLabel, message);
                break;
            // Debug messages from logDebug end here without output.
            default:
                break;
        }
    }
}
