package com.pelmebex.bidding

import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short or long toasts from any thread; debug toasts only in a debuggable build.
 */
object ToastUtils {

    private const val TAG = "ToastUtils"
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun showText(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val action = Runnable { Toast.makeText(SdkInitializer.context(), text, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    private fun text(@StringRes resId: Int): String = SdkInitializer.context().getString(resId)

    private fun isDebuggable(): Boolean =
        (SdkInitializer.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic fun showToast(@StringRes resId: Int) = showText(text(resId), Toast.LENGTH_SHORT)
    @JvmStatic fun showToast(text: CharSequence?) = showText(text, Toast.LENGTH_SHORT)
    @JvmStatic fun show(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun show(text: CharSequence?) = showToast(text)
    @JvmStatic fun toast(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showShort(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showShort(text: CharSequence?) = showToast(text)
    @JvmStatic fun showToastRes(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showRes(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showResource(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showText(text: CharSequence?) = showToast(text)
    @JvmStatic fun showToastText(text: CharSequence?) = showToast(text)
    @JvmStatic fun showMessage(text: CharSequence?) = showToast(text)
    @JvmStatic fun showMessage(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showWarning(text: CharSequence?) = showToast(text)
    @JvmStatic fun showWarning(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showWarningToast(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showWarningToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showNoticeToast(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showNoticeToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showSuccess(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showSuccess(text: CharSequence?) = showToast(text)
    @JvmStatic fun showErrorToast(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showErrorToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showErrorRes(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showError(@StringRes resId: Int) = showToast(resId)
    @JvmStatic fun showError(text: CharSequence?) = showToast(text)
    @JvmStatic fun showError(error: Throwable?) = showToast(error?.message)
    @JvmStatic fun showExceptionToast(error: Throwable?) = showToast(error?.message)
    @JvmStatic fun showLong(@StringRes resId: Int) = showText(text(resId), Toast.LENGTH_LONG)
    @JvmStatic fun showLong(text: CharSequence?) = showText(text, Toast.LENGTH_LONG)
    @JvmStatic fun showToastLong(@StringRes resId: Int) = showLong(resId)
    @JvmStatic fun showToastLong(text: CharSequence?) = showLong(text)
    @JvmStatic fun showLongToastRes(@StringRes resId: Int) = showLong(resId)

    /** Debug toasts: shown only in a debuggable build, always logged. */
    @JvmStatic fun debug(text: CharSequence?) {
        Log.d(TAG, text.toString())
        if (isDebuggable()) showToast(text)
    }
    @JvmStatic fun showDebug(text: CharSequence?) = debug(text)
    @JvmStatic fun showDebugToast(text: CharSequence?) = debug(text)
    @JvmStatic fun log(text: CharSequence?) {
        Log.d(TAG, text.toString())
    }
}
