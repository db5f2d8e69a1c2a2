/*
 * Wraps a Feed that carries a link item; insideId and linkFeed read feed.link and throw if it is
 * null, and containsVideo always returns false.
 */
package com.obnetix.app.model.data.feed

import kotlinx.parcelize.Parcelize

@Parcelize
class LinkFeedWrapper(
        override val feed: Feed,
        override var isCoterieHandpick: Boolean = false
) : BaseFeedWrapper(feed, isCoterieHandpick) {

  override val insideId: String
    get() = linkFeed.id

  override fun containsVideo(): Boolean = false

  val linkFeed: LinkFeed
    get() = feed.link!!
}
