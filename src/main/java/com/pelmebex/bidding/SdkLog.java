package com.pelmebex.bidding;

import android.util.Log;

/**
 * Log of the ad SDK: one tag per area (sdk, mediation, request, http), messages from the SDK's
 * string resources, and the address of the request in progress.
 */
public final class SdkLog {

    public static final String sdkTag = "AdSdk";
    public static final String mediationTag = sdkTag + "-MEDIATION";
    public static final String requestTag = sdkTag + "-REQUEST";
    public static final String httpTag = sdkTag + "-HTTP";

    /** The address of the ad request in progress; cleared when the request ends. */
    private static volatile String lastRequest = "";

    private SdkLog() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errorWithException(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errorWithException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static String getStringRes(int resId) {
        return SdkInitializer.context().getString(resId);
    }

    public static String getStringWithString(int resId, String value) {
        return SdkInitializer.context().getString(resId, value);
    }

    public static String getStringWithInt(int resId, int value) {
        return SdkInitializer.context().getString(resId, value);
    }

    public static void setUserAgent(String request) {
        lastRequest = request == null ? "" : request;
    }

    public static String getUserAgent() {
        return lastRequest;
    }

    public static void endRequest() {
        lastRequest = "";
    }
}
