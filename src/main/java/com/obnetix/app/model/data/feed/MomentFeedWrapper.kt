/*
 * Wraps a Feed carrying a moment; insideId and moment read feed.moment and throw if it is null,
 * and containsVideo always returns false.
 */
package com.obnetix.app.model.data.feed

import kotlinx.parcelize.Parcelize

@Parcelize
class MomentFeedWrapper(
        override val feed: Feed,
        override var isCoterieHandpick: Boolean = false
) : BaseFeedWrapper(feed, isCoterieHandpick) {

    override fun containsVideo(): Boolean = false

    override val insideId: String
        get() = moment.id

    val moment: MomentFeed
        get() = feed.moment!!
}
