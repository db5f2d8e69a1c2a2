/*
 * Banner notice content with a redirect URL, an optional background and a required button.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ChatBannerNoticePayload(
    val content: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    val bg: ChatBannerNoticeBackground?,
    val btn: ChatBannerNoticeButton
)
