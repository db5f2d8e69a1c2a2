/*
 * Video attachment of a chat log; only the URL is non-null, and cover, size and duration may all
 * be missing.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class UserChatLogVideo(
        val url: String,
        @SerializedName("cover_url")val coverUrl: String?,
        val width: Int?,
        val height: Int?,
        val duration: Int?
)
