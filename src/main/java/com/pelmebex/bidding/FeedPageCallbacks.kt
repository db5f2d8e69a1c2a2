package com.pelmebex.bidding

/** What a host asks of the feed page it shows. */
interface FeedPageCallbacks {
    fun getMediaType(): Int

    fun getFeedType(): String

    /** True when the page handled the back press itself. */
    fun isInterceptingBack(): Boolean
}
