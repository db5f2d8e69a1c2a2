package com.obnetix.app.utils;

import android.app.Activity;

/**
 * Every endpoint is a fixed constant; no method here reads build configuration or state.
 */
public class BuildVariants {

    public static boolean isReleaseServer() {
        return false;
    }

    public static String getBuildType() {
        return "production";
    }

    public static void prepareActivity(Activity activity) {
    }

    public static String getH5BoxUrl() {
        return "https://h5-box.live.example";
    }

    public static String getTrackerUrl() {
        return "https://tracker.live.example";
    }

    public static String getWebUrl() {
        return "https://web.live.example";
    }

    public static String getQaUrl() {
        return "https://qa.live.example";
    }

    /**
     * Both socket endpoints use the wss scheme, so they need a WebSocket client.
     */
    public static String getKeepAliveUrl() {
        return "wss://keepalive.live.example";
    }

    public static String getIapUrl() {
        return "wss://iap.live.example/iap";
    }

    public static String getApiUrl() {
        return "https://api.live.example";
    }
}
