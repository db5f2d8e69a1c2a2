package com.pelmebex.bidding

import com.obnetix.app.model.data.liveshow.LiveShow

/** A list screen that hands the live room the shows to swipe through, with no loading of more. */
interface LiveShowListLauncher<T> {
    fun getSwitchList(): List<LiveShow>
}
