package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

/**
 * 推送里的视频消息内容
 */
class PushReceivedVideoChatPayload(
        @SerializedName("video_url") val videoUrl: String? = null,
        @SerializedName("cover_url") var coverUrl: String? = null,
        val duration: Int,
        val width: Int,
        val height: Int
)
