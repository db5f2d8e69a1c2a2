/*
 * Wraps a Feed whose forward field holds a ForwardFeed and exposes that forward's id.
 */
package com.obnetix.app.model.data.feed

import kotlinx.parcelize.Parcelize

@Parcelize
class ForwardFeedWrapper(override val feed: Feed, override var isCoterieHandpick: Boolean = false) : BaseFeedWrapper(feed, isCoterieHandpick) {
    override val insideId: String
        get() = forward.id

    /**
     * Only the short video and music video types count, so solo and link forwards return false.
     */
    override fun containsVideo(): Boolean =
            forward.forwardableType == ForwardFeed.FORWARDABLE_TYPE_SHORT_VIDEO ||
                    forward.forwardableType == ForwardFeed.FORWARDABLE_TYPE_MUSIC_VIDEO

    /**
     * Throws NullPointerException when the wrapped feed has no forward, so insideId and
     * containsVideo fail as well.
     */
    val forward: ForwardFeed
        get() = feed.forward!!
}
