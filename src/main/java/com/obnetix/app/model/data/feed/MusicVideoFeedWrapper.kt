/*
 * Wraps a Feed carrying a music video and reports that it contains video; insideId and musicVideo
 * read feed.musicVideo and throw when it is null.
 */
package com.obnetix.app.model.data.feed

import com.obnetix.app.model.data.mv.MusicVideo
import kotlinx.parcelize.Parcelize

@Parcelize
class MusicVideoFeedWrapper(
        override val feed: Feed,
        override var isCoterieHandpick: Boolean = false
) : BaseFeedWrapper(feed, isCoterieHandpick) {

    override val insideId: String?
        get() = musicVideo.id

    override fun containsVideo(): Boolean = true

    val musicVideo: MusicVideo
        get() = feed.musicVideo!!

}
