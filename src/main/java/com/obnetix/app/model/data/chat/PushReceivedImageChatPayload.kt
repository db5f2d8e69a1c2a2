/*
 * Pushed image data; URL and sizes may be null, and ImageChatPayload maps null sizes to 0.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class PushReceivedImageChatPayload(
        @SerializedName("image_url")
        var imageUrl: String? = null, // 图片的链接
        val width: Int?,
        val height: Int?
)
