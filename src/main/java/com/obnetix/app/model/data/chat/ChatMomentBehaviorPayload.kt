/*
 * Gson-mapped payload for a like, comment or gift on a moment, with integer codes for the behavior
 * and thumbnail kinds.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ChatMomentBehaviorPayload(
    @SerializedName("redirect_url") val redirectUrl: String,
    val content: String,
    @SerializedName("behavior_type") val behaviorType: Int,
    @SerializedName("image_url") val imageUrl: String?,
    val thumbnail: MomentBehaviorThumbnail,
    val gift: MomentBehaviorGift?
) {

    companion object {
        const val BEHAVIOR_TYPE_LIKE = 0
        const val BEHAVIOR_TYPE_COMMENT = 1
        const val BEHAVIOR_TYPE_GIFT = 2

        const val THUMBNAIL_TYPE_TEXT = 0
        const val THUMBNAIL_TYPE_IMAGE = 1
        const val THUMBNAIL_TYPE_VIDEO = 2
    }

    /**
     * Prefers the thumbnail's image and falls back to the top-level imageUrl only when the
     * thumbnail has none.
     */
    val chatImageUrl: String?
        get() = if(thumbnail.imageUrl != null) {
            thumbnail.imageUrl
        } else {
            imageUrl
        }

}
