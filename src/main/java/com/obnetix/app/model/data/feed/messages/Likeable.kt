/*
 * Gson-mapped liked item: a likeableType code from 0 to 8 (the constants below), an optional id,
 * an optional feed link, a display type, and optional text and image URL.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class Likeable(
    @SerializedName("likeable_type")
    val likeableType: Int,
    @SerializedName("likeable_id")
    val likeableId: String?,
    @SerializedName("feedable_type")
    val feedableType: Int?,
    @SerializedName("feedable_id")
    val feedableId: String?,
    @SerializedName("display_type")
    val displayType: Int,
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: String?
) {
    companion object {
        const val LIKEABLE_TYPE_SHORT_VIDEO = 0
        const val LIKEABLE_TYPE_MV = 1
        const val LIKEABLE_TYPE_MOMENT = 2
        const val LIKEABLE_TYPE_FORWARD = 3
        const val LIKEABLE_TYPE_TEXT_COMMENT = 4
        const val LIKEABLE_TYPE_AUDIO_COMMENT = 5
        const val LIKEABLE_TYPE_SOLO = 6
        const val LIKEABLE_TYPE_LINK = 7
        const val LIKEABLE_TYPE_BIO = 8
    }

    /**
     * Unlike Feedable, only feedableType and feedableId have to be non-null, because this class
     * has no feed id to check.
     */
    fun isFeedableExist(): Boolean {
        return feedableType != null && feedableId != null
    }
}
