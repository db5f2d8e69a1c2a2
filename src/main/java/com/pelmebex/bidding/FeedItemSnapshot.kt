/*
 * Captures a feed item's id, like count, liked flag and feedable type, either from raw values or
 * read from a BaseFeedWrapper.
 */
package com.pelmebex.bidding

import com.obnetix.app.model.data.feed.BaseFeedWrapper

class FeedItemSnapshot(
    val insideId: String?,
    val likesCount: Int,
    val liked: Boolean,
    val feedableType: Int?,
    val feedWrapper: BaseFeedWrapper? = null
) {
    constructor(insideId: String?, likesCount: Int, liked: Boolean, feedableType: Int) : this(
        insideId = insideId,
        likesCount = likesCount,
        liked = liked,
        feedableType = feedableType,
        feedWrapper = null
    )

    /**
     * Only this constructor keeps the wrapper; the other paths leave feedWrapper null.
     */
    constructor(feedWrapper: BaseFeedWrapper) : this(
        insideId = feedWrapper.insideId,
        likesCount = feedWrapper.likesCount,
        liked = feedWrapper.isLiked,
        feedableType = feedWrapper.feed.feedableType,
        feedWrapper = feedWrapper
    )
}
