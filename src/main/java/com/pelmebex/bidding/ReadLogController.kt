package com.pelmebex.bidding

/**
 * Gives a [com.obnetix.app.ui.feed.FeedLogRecyclerView] the ids of the feeds shown between two
 * adapter positions, so that the list can report them as read.
 */
interface ReadLogController {
    fun getReadIds(currentReadEndPosition: Int, newAlreadyReadPosition: Int): List<String>?
}
