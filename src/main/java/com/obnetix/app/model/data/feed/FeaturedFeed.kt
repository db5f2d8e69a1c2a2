/*
 * Describes a featured moment feed as parsed from JSON. It holds the first image with optional
 * dimensions, the total image count, the author, the like count and state, and an optional rank.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser

class FeaturedFeed(
        @SerializedName("moment_feed_id")
        val momentFeedId: String,
        @SerializedName("first_image_url")
        val firstImageUrl: String,
        @SerializedName("first_image_width")
        val firstImageWidth: Int?,
        @SerializedName("first_image_height")
        val firstImageHeight: Int?,
        @SerializedName("total_image_count")
        val totalImageCount: Int,
        val user: BaseUser,
        @SerializedName("likes_count")
        var likesCount: Int,
        var liked: Boolean,
        val rank: Int?
) {

    /**
     * Identity is the moment feed id alone, so two instances with different like state are still
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FeaturedFeed && (other.momentFeedId == momentFeedId)
    }

    /**
     * Hashes the same id that equals compares, which keeps hashed collections consistent.
     */
    override fun hashCode(): Int {
        return momentFeedId.hashCode()
    }

    /**
     * Flips the like state and moves the count with it: liked at 10 becomes unliked at 9, and
     * calling it again restores 10.
     */
    fun oppositeLikeState() {
        if (liked) {
            liked = false
            likesCount -= 1
        } else {
            liked = true
            likesCount += 1
        }
    }
}
