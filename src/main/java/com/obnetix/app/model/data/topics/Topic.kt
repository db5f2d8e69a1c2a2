/*
 * Describes one topic with its counts, image and optional link fields. Gson maps the snake_case
 * JSON keys, and @Parcelize generates the Parcelable code.
 */
package com.obnetix.app.model.data.topics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic(
    val id: String,
    val content: String,
    @SerializedName("views_count")
    var viewsCount: Int,
    @SerializedName("feeds_count")
    var feedsCount: Int,
    @SerializedName("image_url")
    var imageUrl: String,
    val description: String?,
    @SerializedName("link_text")
    val linkText: String?,
    @SerializedName("redirect_url")
    val redirectUrl: String?
) : Parcelable {

    /**
     * Returns true only when feedsCount is exactly 0, so a negative count returns false.
     */
    fun noFeedInTopic() = feedsCount == 0
}
