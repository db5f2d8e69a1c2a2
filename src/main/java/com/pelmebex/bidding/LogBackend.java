package com.pelmebex.bidding;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The log sink behind Logger2: writes to android.util.Log. The content-only methods log under
 * DEFAULT_TAG.
 */
public final class LogBackend {
    public static final String DEFAULT_TAG = "Logger";

    private LogBackend() {
    }

    /** A null tag falls back to DEFAULT_TAG; a throwable is appended with its stack trace. */
    public static void log(int priority, String tag, String message, Throwable t) {
        String text = message == null ? "" : message;
        if (t != null) {
            text = text + "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
    }

    public static void verbose(String content) {
        log(Log.VERBOSE, DEFAULT_TAG, content, null);
    }

    public static void debug(String content) {
        log(Log.DEBUG, DEFAULT_TAG, content, null);
    }

    public static void info(String content) {
        log(Log.INFO, DEFAULT_TAG, content, null);
    }

    public static void warn(String content) {
        log(Log.WARN, DEFAULT_TAG, content, null);
    }

    public static void error(String content) {
        log(Log.ERROR, DEFAULT_TAG, content, null);
    }

    public static void error(Throwable t, String message) {
        log(Log.ERROR, DEFAULT_TAG, message, t);
    }

    /** Logs a JSON object or array indented; anything else is logged as an error with the text. */
    public static void json(String json) {
        if (json == null || json.trim().isEmpty()) {
            debug("Empty/Null json content");
            return;
        }
        String trimmed = json.trim();
        try {
            if (trimmed.startsWith("{")) {
                debug(new JSONObject(trimmed).toString(2));
                return;
            }
            if (trimmed.startsWith("[")) {
                debug(new JSONArray(trimmed).toString(2));
                return;
            }
            error("Invalid Json: " + json);
        } catch (JSONException e) {
            error(e, "Invalid Json: " + json);
        }
    }
}
