/*
 * Gson-mapped text card with a redirect link; redirectNow defaults to false when the constructor
 * omits it.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ClickableTextChatPayload(
    val content: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    // 是否点击卡片立即跳转
    @SerializedName("notification_center_direct_redirect")
    val redirectNow: Boolean = false
)
