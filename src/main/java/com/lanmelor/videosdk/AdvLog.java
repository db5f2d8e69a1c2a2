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
    public static void logError(String $this$logError, String adLogLabel, int i, Object obj) {
        // Bit 0 of i set means no tag was given, so "VideoSDK" replaces adLogLabel. obj is never
        // read.
        if ((i & 1) != 0) {
            adLogLabel = "VideoSDK";
        }
        logError($this$logError, adLogLabel);
    }

    /**
     * 输出调试日志，未指定标签时使用默认标签。
     */
    public static void logDebug(String $this$logDebug, String adLogLabel, int i, Object obj) {
        if ((i & 1) != 0) {
            adLogLabel = "VideoSDK";
        }
        logDebug($this$logDebug, adLogLabel);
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
    public static final void logError(String $this$logError, String adLogLabel) {
        // Both arguments are checked for null before the enabled flag is consulted.
        Intrinsics.checkNotNullParameter($this$logError, "<this>");
        Intrinsics.checkNotNullParameter(adLogLabel, "tag");
        log(LogLevel.E, adLogLabel, $this$logError);
    }

    /**
     * 输出调试日志。
     */
    public static final void logDebug(String $this$logDebug, String adLogLabel) {
        Intrinsics.checkNotNullParameter($this$logDebug, "<this>");
        Intrinsics.checkNotNullParameter(adLogLabel, "tag");
        log(LogLevel.D, adLogLabel, $this$logDebug);
    }

    /**
     * 按级别输出日志，仅错误级别会写入系统日志。
     */
    public static final void log(LogLevel level, String adLogLabel, String message) {
        // When disabled, nothing is written at any level.
        if (!enabled) {
            return;
        }
        switch (level) {
            case E:
                Log.e(adLogLabel, message);
                break;
            default:
                break;
        }
    }
}
