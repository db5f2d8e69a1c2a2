/*
 * Holds one moment post parsed from JSON by Gson, with snake_case keys mapped through
 * SerializedName, and made Parcelable so it can be passed between Android components.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser
import kotlinx.parcelize.Parcelize

@Parcelize
class MomentFeed(
    val id: String,
    val user: BaseUser?,
    val content: String,
    val location: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("image_urls")
    val imageUrls: List<String>?,
    @SerializedName("scaled_images")
    val scaledImages: List<MomentFeedScaledImages>?
) : Parcelable
