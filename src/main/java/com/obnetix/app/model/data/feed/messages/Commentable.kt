/*
 * Gson-mapped comment target with a display type, optional text and image URL, and an optional
 * linked id and type.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName

class Commentable(
    @SerializedName("display_type")
    val displayType: Int,
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("commentable_id")
    val commentableId: String?,
    @SerializedName("commentable_type")
    val commentableType: Int?
) {
    /**
     * True only if both the id and the type are non-null.
     */
    fun isFeedableExist(): Boolean {
        return commentableId != null && commentableType != null
    }
}
