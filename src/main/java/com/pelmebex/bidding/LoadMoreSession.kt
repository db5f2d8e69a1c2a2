package com.pelmebex.bidding

import com.obnetix.app.model.data.liveshow.LiveShow

/** Posts the switch list of a list screen for the live room that opens next. */
object LoadMoreSession {
    @JvmStatic
    fun <T> start(launcher: LiveShowLauncher<T>, liveShow: LiveShow) {
        LiveShowSwitchPayload(liveShow, launcher).postSticky()
    }
}
