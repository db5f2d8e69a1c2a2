package com.pelmebex.bidding;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.obnetix.app.R;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles a failed request: for the HTTP codes the caller names, the server's message (the
 * "message" of the error body) is shown; a network failure shows the network error text; the rest
 * is reported to statistics with the caller's fallback message, if any, shown.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /** The HTTP status of the failure, or -1 when it is not an HTTP error. */
    public static int getErrorCode(Throwable throwable) {
        return ApiUtils.getHttpStatusCode(throwable);
    }

    /** The "message" of the error body of an HTTP failure; else the throwable's own message. */
    public static String getErrorMessage(Throwable throwable) {
        Throwable t = throwable;
        if (!(t instanceof HttpException) && t != null && t.getCause() instanceof HttpException) {
            t = t.getCause();
        }
        if (t instanceof HttpException) {
            Response<?> response = ((HttpException) t).response();
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                try {
                    String message = new JSONObject(body.string()).optString("message");
                    if (!TextUtils.isEmpty(message)) {
                        return message;
                    }
                } catch (Exception e) {
                    Log.w(TAG, "error body", e);
                }
            }
        }
        return throwable == null ? "" : String.valueOf(throwable.getMessage());
    }

    public static void report(Throwable throwable) {
        handleError(throwable, null, new int[0]);
    }

    public static void report(Throwable throwable, int... shownCodes) {
        handleError(throwable, null, shownCodes);
    }

    /** Nothing is shown once the context's activity is finishing or destroyed. */
    public static void report(@Nullable Context context, Throwable throwable) {
        if (context != null && CommonUtils.isActivityGone(context)) {
            return;
        }
        report(throwable);
    }

    public static void handleError(Throwable throwable) {
        report(throwable);
    }

    public static void handleError(Throwable throwable, int... shownCodes) {
        report(throwable, shownCodes);
    }

    public static void handleError(@Nullable Context context, Throwable throwable) {
        report(context, throwable);
    }

    /**
     * The server's message for the named codes, the network text for a network failure, and
     * {@code fallbackMessage} (when given) for anything else, which is also reported.
     */
    public static void handleError(Throwable throwable, @Nullable String fallbackMessage, int... shownCodes) {
        int code = getErrorCode(throwable);
        if (code != -1 && shownCodes != null) {
            for (int shown : shownCodes) {
                if (shown == code) {
                    ToastUtils.showToast(getErrorMessage(throwable));
                    return;
                }
            }
        }
        if (throwable != null && code == -1 && ApiUtils.isNetworkError(throwable)) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        reportError(throwable);
        if (!TextUtils.isEmpty(fallbackMessage)) {
            ToastUtils.showToast(fallbackMessage);
        }
    }

    public static void handleErrorWithMessage(Throwable throwable, @Nullable String fallbackMessage, int... shownCodes) {
        handleError(throwable, fallbackMessage, shownCodes);
    }

    public static void handleWithMessage(Throwable throwable, @Nullable String fallbackMessage, int... shownCodes) {
        handleError(throwable, fallbackMessage, shownCodes);
    }

    public static void handle(Throwable throwable) {
        report(throwable);
    }

    public static void handle(Throwable throwable, int... shownCodes) {
        report(throwable, shownCodes);
    }

    public static void handle(Throwable throwable, @Nullable String fallbackMessage, int... shownCodes) {
        handleError(throwable, fallbackMessage, shownCodes);
    }

    public static void showError(@Nullable Context context, Throwable throwable) {
        report(context, throwable);
    }

    /** Reports the failure to statistics (no UI), tagged with the caller's words. */
    public static void reportError(Throwable throwable) {
        reportError(throwable, new String[0]);
    }

    public static void reportError(Throwable throwable, String... tags) {
        Log.w(TAG, TextUtils.join("/", tags), throwable);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("tags", TextUtils.join("/", tags));
        params.put("code", getErrorCode(throwable));
        params.put("error", String.valueOf(throwable));
        Analytics.trackError("ReportedError", params);
    }

    public static void reportError(Throwable throwable, int... shownCodes) {
        report(throwable, shownCodes);
    }
}
