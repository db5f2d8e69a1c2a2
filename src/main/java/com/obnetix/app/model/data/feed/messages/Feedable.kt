/*
 * Gson-mapped feed item preview used by QuCoins messages: a display type, optional text and image
 * URL, and three optional ids.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class Feedable(
    @SerializedName("feedable_type")
    val feedableType: Int?,
    @SerializedName("feedable_id")
    val feedableId: String?,
    @SerializedName("moment_feed_id")
    val feedId: String?,
    @SerializedName("display_type")
    val displayType: Int,
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: String?
) {
    /**
     * Requires all three of feedableType, feedableId and feedId (from moment_feed_id) to be
     * non-null.
     */
    fun isFeedableExist(): Boolean {
        return feedableType != null && feedableId != null && feedId != null
    }
}
