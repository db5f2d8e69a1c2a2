/*
 * Feed wrapper for bio entries; it never reports video and uses the bio's id as its inner id.
 */
package com.obnetix.app.model.data.feed

import kotlinx.parcelize.Parcelize

@Parcelize
class BioFeedWrapper(
        override val feed: Feed,
        override var isCoterieHandpick: Boolean = false
) : BaseFeedWrapper(feed, isCoterieHandpick) {

    /**
     * The non-null assertion throws when the feed has no bio, and insideId reaches it too.
     */
    val bio: BioFeed
        get() = feed.bio!!

    override fun containsVideo(): Boolean = false

    override val insideId: String
        get() = bio.id
}
