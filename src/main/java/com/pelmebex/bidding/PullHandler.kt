package com.pelmebex.bidding

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obnetix.app.ui.livegroup.multi.normal.NormalPullPlace
import java.lang.ref.WeakReference

/**
 * Hands the messages a pulled stream carries (reported on the player's thread) to the pull place
 * on the main thread.
 */
class PullHandler(place: NormalPullPlace) : Handler(Looper.getMainLooper()) {

    private val placeRef = WeakReference(place)

    fun dispatch(message: String) {
        obtainMessage(MSG_STREAM_MESSAGE, message).sendToTarget()
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == MSG_STREAM_MESSAGE) {
            placeRef.get()?.handleStreamMessage(msg)
        }
    }

    companion object {
        private const val MSG_STREAM_MESSAGE = 1
    }
}
