/*
 * Wraps a Feed whose content is a short video held in its nested VideoFeed, and keeps that nested
 * object in step with the wrapper. Each like or count setter first runs the base wrapper's
 * version, then writes the same value onto the VideoFeed. The wrapper's id comes from the nested
 * ShortVideo, and it always reports that it contains video.
 */
package com.obnetix.app.model.data.feed

import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.videofeed.VideoFeed
import kotlinx.parcelize.Parcelize

@Parcelize
class ShortVideoFeedWrapper(override val feed: Feed,
                            override var isCoterieHandpick: Boolean = false) : BaseFeedWrapper(feed, isCoterieHandpick) {

  override val insideId: String
    get() {
      return shortVideo.id
    }

  override fun containsVideo(): Boolean = true

  /**
   * Both getters use !!, so reading either one throws NullPointerException when the feed lacks its
   * nested VideoFeed or that VideoFeed lacks its ShortVideo.
   */
  private val shortVideo: ShortVideo
    get() {
      return feed.shortVideoVideoFeed!!.shortVideo!!
    }

  val videoFeedShortVideo: VideoFeed
    get() {
      return feed.shortVideoVideoFeed!!
    }

  /**
   * Toggles the base state and the nested VideoFeed separately, so the two agree afterwards only
   * if they agreed before the call.
   */
  override fun oppositeLikeState() {
    super.oppositeLikeState()
    videoFeedShortVideo.oppositeLikeState()
  }

  override fun setCommentsCount(count: Int) {
    super.setCommentsCount(count)
    videoFeedShortVideo.commentsCount = count
  }

  override fun setForwardsCount(count: Int) {
    super.setForwardsCount(count)
    videoFeedShortVideo.forwardsCount = count
  }

  override fun setIsLiked(isLiked: Boolean) {
    super.setIsLiked(isLiked)
    videoFeedShortVideo.liked = isLiked
  }

  override fun setLikesCount(count: Int) {
    super.setLikesCount(count)
    videoFeedShortVideo.likesCount = count
  }

  override fun setSharesCount(count: Int) {
    super.setSharesCount(count)
    videoFeedShortVideo.sharesCount = count
  }

}
