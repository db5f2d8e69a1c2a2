/*
 * Wrapper for a deleted feed; it never reports video, and its inner id is always null.
 */
package com.obnetix.app.model.data.feed

import kotlinx.parcelize.Parcelize

@Parcelize
class DeletedFeedWrapper(
        override val feed: Feed,
        override var isCoterieHandpick: Boolean = false
) : BaseFeedWrapper(feed, isCoterieHandpick) {

    override fun containsVideo(): Boolean = false

    override val insideId: String?
        get() = null
}
