/*
 * Wraps a Feed whose content is a solo held in its nested VideoFeed, and keeps that nested object
 * in step with the wrapper. Each like or count setter first runs the base wrapper's version, then
 * copies the value onto the VideoFeed. The wrapper's id comes from the nested Solo, and it always
 * reports that it contains no video.
 */
package com.obnetix.app.model.data.feed

import com.obnetix.app.model.data.solo.Solo
import com.obnetix.app.model.data.videofeed.VideoFeed
import kotlinx.parcelize.Parcelize

@Parcelize
class SoloFeedWrapper(override val feed: Feed,
                      override var isCoterieHandpick: Boolean = false) : BaseFeedWrapper(feed, isCoterieHandpick) {

  override fun containsVideo(): Boolean = false

  override val insideId: String
    get() {
      return solo.id
    }

  /**
   * Both getters use !!, so reading either one throws NullPointerException when the feed has no
   * nested VideoFeed or that VideoFeed has no Solo.
   */
  private val solo: Solo
    get() {
      return feed.soloVideoFeed!!.solo!!
    }

  val videoFeedSolo: VideoFeed
    get() {
      return feed.soloVideoFeed!!
    }

  /**
   * Toggles each side on its own, so the two stay equal only if they matched beforehand.
   */
  override fun oppositeLikeState() {
    super.oppositeLikeState()
    videoFeedSolo.oppositeLikeState()
  }

  override fun setCommentsCount(count: Int) {
    super.setCommentsCount(count)
    videoFeedSolo.commentsCount = count
  }

  override fun setForwardsCount(count: Int) {
    super.setForwardsCount(count)
    videoFeedSolo.forwardsCount = count
  }

  override fun setIsLiked(isLiked: Boolean) {
    super.setIsLiked(isLiked)
    videoFeedSolo.liked = isLiked
  }

  override fun setLikesCount(count: Int) {
    super.setLikesCount(count)
    videoFeedSolo.likesCount = count
  }

  override fun setSharesCount(count: Int) {
    super.setSharesCount(count)
    videoFeedSolo.sharesCount = count
  }

}
