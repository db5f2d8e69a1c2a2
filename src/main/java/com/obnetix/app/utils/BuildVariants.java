package com.obnetix.app.utils;

import android.app.Activity;

/**
 * No method here reads build configuration or state; every endpoint has a fixed default.
 * Each URL can be replaced by the setting (system property) obnetix.url.NAME (api, web, qa, tracker,
 * keepalive, iap, h5box), so a run can point the app at another machine.
 */
public class BuildVariants {

    public static boolean isReleaseServer() {
        return false;
    }

    public static String getBuildType() {
        return "production";
    }

    /**
     * The React Native bundle environment matches the server build type.
     */
    public static String getReactNativeEnv() {
        return getBuildType();
    }

    public static void prepareActivity(Activity activity) {
    }

    public static String getH5BoxUrl() {
        return System.getProperty("obnetix.url.h5box", "https://h5-box.live.example");
    }

    public static String getTrackerUrl() {
        return System.getProperty("obnetix.url.tracker", "https://tracker.live.example");
    }

    public static String getWebUrl() {
        return System.getProperty("obnetix.url.web", "https://web.live.example");
    }

    public static String getQaUrl() {
        return System.getProperty("obnetix.url.qa", "https://qa.live.example");
    }

    /**
     * Both socket endpoints use the wss scheme, so they need a WebSocket client.
     */
    public static String getKeepAliveUrl() {
        return System.getProperty("obnetix.url.keepalive", "wss://keepalive.live.example");
    }

    public static String getIapUrl() {
        return System.getProperty("obnetix.url.iap", "wss://iap.live.example/iap");
    }

    public static String getApiUrl() {
        return System.getProperty("obnetix.url.api", "https://api.live.example");
    }
}
