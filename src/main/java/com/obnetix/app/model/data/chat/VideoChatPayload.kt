/*
 * Holds a chat video, its cover image and its progress. The cover is reported as the message
 * image, and resource existence comes from the video.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.data.media.ImageInfo
import com.obnetix.app.model.data.media.VideoInfo

class VideoChatPayload(var videoInfo: VideoInfo, var coverImageInfo: ImageInfo, var progress: Float = 0f) : MediaChatPayload {
    override fun imageInfo() = coverImageInfo

    override fun isResourceExists() = videoInfo.isResourceExists

    override fun progress() = progress

    /**
     * Push payloads carry one size, so the cover reuses the video's width and height.
     */
    constructor(payload: PushReceivedVideoChatPayload) : this(
        VideoInfo(videoUrl = payload.videoUrl, duration = payload.duration, width = payload.width, height = payload.height),
        ImageInfo(imageUrl = payload.coverUrl, width = payload.width, height = payload.height)
    )
}
