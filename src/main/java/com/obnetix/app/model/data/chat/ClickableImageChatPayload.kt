/*
 * Gson-mapped image card with a redirect link; redirectNow defaults to false when constructed
 * without it, and width and height may be null.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ClickableImageChatPayload(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    // 是否点击卡片立即跳转
    @SerializedName("notification_center_direct_redirect")
    val redirectNow: Boolean = false,

    val width: Int?,
    val height: Int?
)
