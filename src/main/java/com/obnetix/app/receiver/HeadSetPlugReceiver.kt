/*
 * Turns wired headset plug broadcasts into a plugged/unplugged boolean for an optional listener,
 * logging the decoded state first.
 */
package com.obnetix.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelmebex.bidding.HeadSetPlugListener
import com.pelmebex.bidding.Logger2

/**
 * 有线耳机插拔广播接收器
 */

class HeadSetPlugReceiver : BroadcastReceiver() {

    val tag = "HeadSetPlugReceiver"

    var listener: HeadSetPlugListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        if (Intent.ACTION_HEADSET_PLUG == action) {
            // A missing "state" extra becomes -1, which takes the unknown-state log branch.
            val state = intent.getIntExtra("state", -1)
            when (state) {
                0 -> Logger2.debug(tag, "Headset is unplugged")
                1 -> Logger2.debug(tag, "Headset is plugged")
                else -> Logger2.debug(tag, "I have no idea what the headset state is")
            }
            // Only state 1 counts as plugged, so 0, -1 and any other value are all reported as
            // unplugged.
            listener?.onHeadSetPlugChanged(state == 1)
        }
    }
}
