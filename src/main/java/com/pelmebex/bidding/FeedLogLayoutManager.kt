package com.pelmebex.bidding

/**
 * A layout manager of a feed list that reports the last visible position once after a layout.
 */
interface FeedLogLayoutManager {
    /** The next completed layout reports its last visible position again. */
    fun markNeedsReport()

    fun findLastVisibleItemPosition(): Int
}
