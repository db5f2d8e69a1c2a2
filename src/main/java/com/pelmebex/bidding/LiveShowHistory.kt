package com.pelmebex.bidding

import com.obnetix.app.model.data.liveshow.LiveShow

/**
 * The live shows entered in this process, the latest first (LiveScrollBarView records the show a
 * world broadcast leads into). A show entered again moves to the front.
 */
object LiveShowHistory {
    val shows = mutableListOf<LiveShow>()

    fun recordShow(liveShow: LiveShow?) {
        if (liveShow == null) return
        shows.remove(liveShow)
        shows.add(0, liveShow)
    }
}
