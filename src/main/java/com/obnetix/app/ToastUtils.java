package com.obnetix.app;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.obnetix.app.base.SquareApp;

/**
 * Short and long toasts from any thread, shown on the main thread with the application context.
 * The debug variants only write to the log.
 */
public class ToastUtils {

    private static final String TAG = "ToastUtils";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static void showText(CharSequence text, int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(SquareApp.appContext(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(SquareApp.appContext(), text, duration).show());
        }
    }

    private static CharSequence text(@StringRes int resId) {
        return SquareApp.appContext().getText(resId);
    }

    public static void showToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int resId) {
        showText(text(resId), Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void show(@StringRes int resId) {
        showToast(resId);
    }

    public static void showRes(@StringRes int resId) {
        showToast(resId);
    }

    public static void showToastRes(@StringRes int resId) {
        showToast(resId);
    }

    public static void showToastLong(@StringRes int resId) {
        showText(text(resId), Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        showToastLong(resId);
    }

    public static void showLongToastRes(@StringRes int resId) {
        showToastLong(resId);
    }

    public static void showWarning(CharSequence text) {
        showToast(text);
    }

    public static void showWarningToast(@StringRes int resId) {
        showToast(resId);
    }

    public static void showError(CharSequence text) {
        showToast(text);
    }

    public static void showErrorToast(CharSequence text) {
        showToast(text);
    }

    public static void showErrorToast(@StringRes int resId) {
        showToast(resId);
    }

    public static void showErrorRes(@StringRes int resId) {
        showToast(resId);
    }

    /**
     * Developer messages: logged, not shown to the user.
     */
    public static void showDebugToast(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
