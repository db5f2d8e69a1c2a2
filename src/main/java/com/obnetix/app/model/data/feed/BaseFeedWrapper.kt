/*
 * Wraps a Feed so that list items of different kinds share one way to read and change their counts
 * and like state. Every counter getter and setter goes through the overridable feed property, so a
 * subclass that overrides feed redirects all of them. Equality and hashing use only the feed id.
 * Each subclass supplies whether it contains video and an inner id.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable

abstract class BaseFeedWrapper(
        private val baseFeed: Feed,
        private var baseCoterieHandpick: Boolean
) : Parcelable {

    open val feed: Feed
        get() = baseFeed

    open var isCoterieHandpick: Boolean
        get() = baseCoterieHandpick
        set(value) { baseCoterieHandpick = value }

    /**
     * Equality compares only the feed id, so wrappers of different subclasses around one feed
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseFeedWrapper && (other.feed.id == feed.id)
    }

    /**
     * A feed with no user counts as not mine.
     */
    val isMySelf: Boolean
        get() = feed.user?.isMyself ?: false

    val commentsCount: Int
        get() = feed.commentsCount

    open fun setCommentsCount(count: Int) {
        feed.commentsCount = count
    }

    val forwardsCount: Int
        get() = feed.forwardsCount

    /**
     * Uses the same id as equals, so hashed sets and maps stay consistent with equality.
     */
    override fun hashCode(): Int {
        return feed.id.hashCode()
    }

    val likesCount: Int
        get() = feed.likesCount

    val isLiked: Boolean
        get() = feed.liked

    open fun setIsLiked(isLiked: Boolean) {
        feed.liked = isLiked
    }

    /**
     * Flips the like state and moves the count by one in step: liked with 5 likes becomes unliked
     * with 4.
     */
    open fun oppositeLikeState() {
        if (feed.liked) {
            feed.liked = false
            feed.likesCount -= 1
        } else {
            feed.liked = true
            feed.likesCount += 1
        }
    }

    open fun setForwardsCount(count: Int) {
        feed.forwardsCount = count
    }

    open fun setLikesCount(count: Int) {
        feed.likesCount = count
    }

    val sharesCount: Int
        get() = feed.sharesCount

    open fun setSharesCount(count: Int) {
        feed.sharesCount = count
    }

    abstract fun containsVideo(): Boolean

    abstract val insideId: String?
}
