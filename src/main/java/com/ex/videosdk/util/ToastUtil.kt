package com.ex.videosdk.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ex.videosdk.base.ApplicationHolder

/** Short toasts of the SDK, shown on the main thread whatever thread asks. */
object ToastUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ApplicationHolder.getApplication(), msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(ApplicationHolder.getApplication(), msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
