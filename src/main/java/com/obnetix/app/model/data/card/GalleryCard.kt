/*
 * A gallery card read from JSON whose identity is its hashId alone. Two cards with the same hashId
 * are equal and hash alike, even if their URLs or name differ.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName

class GalleryCard(
        var hashId: String,
        @SerializedName("tag_image_url") val tagImageUrl: String,
        @SerializedName("cover_urls") val coverUrls: List<String>,
        @SerializedName("user_photo_urls") val userPhotoUrls: List<String>,
        @SerializedName("redirect_url") val redirectUrl: String,
        val name: String
) {

    override fun equals(other: Any?): Boolean {
        return other is GalleryCard && other.hashId == hashId
    }

    override fun hashCode(): Int {
        return hashId.hashCode()
    }
}
