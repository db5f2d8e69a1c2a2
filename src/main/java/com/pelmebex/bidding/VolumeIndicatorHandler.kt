/*
 * Calls resumeOrHide on a weakly held volume indicator for every message on the given looper,
 * whatever the message's code. Pending messages therefore don't keep the view alive, and once the
 * view is collected, messages do nothing.
 */
package com.pelmebex.bidding

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obnetix.app.ui.custom.LiveGroupShowVolumeIndicator
import java.lang.ref.WeakReference

class VolumeIndicatorHandler(view: LiveGroupShowVolumeIndicator, looper: Looper) : Handler(looper) {

    private val viewRef : WeakReference<LiveGroupShowVolumeIndicator>
    init {
        viewRef = WeakReference(view)
    }
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        viewRef.get()?.let{
            it.resumeOrHide()
        }
    }

    companion object {
        const val MSG_REFRESH = 1
    }
}
