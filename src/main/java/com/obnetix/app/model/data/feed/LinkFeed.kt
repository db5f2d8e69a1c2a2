/*
 * Parcelable, Gson-mapped link post with a title, optional subtitle, image and redirect URL.
 * ForwardFeed carries it when forwardableType is link, and its id opens the detail page with code
 * 5.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.BaseUser
import kotlinx.parcelize.Parcelize

@Parcelize
class LinkFeed(
        val id: String,
        @SerializedName("created_at")
        val createdAt: String,
        val user: BaseUser,
        val content: String,
        val title: String,
        val subtitle: String?,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("redirect_url")
        val redirectUrl: String,
        @SerializedName("with_play_btn")
        val withPlayBtn: Boolean
) : Parcelable
