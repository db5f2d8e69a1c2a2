/*
 * Holds an image's ImageInfo and a mutable progress starting at 0, exposed through
 * MediaChatPayload.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.data.media.ImageInfo

class ImageChatPayload(public var imageInfo: ImageInfo, public var progress: Float = 0.0f) : MediaChatPayload {
    override fun isResourceExists(): Boolean {
        return imageInfo.isResourceExists
    }

    override fun imageInfo(): ImageInfo {
        return imageInfo
    }

    override fun progress(): Float {
        return progress
    }

    /**
     * Converts a pushed image payload; a null width or height becomes 0, so a push without sizes
     * gives 0 by 0.
     */
    constructor(payload: PushReceivedImageChatPayload): this(
            ImageInfo(
                    payload.imageUrl,
                    width = payload.width ?: 0,
                    height = payload.height ?: 0))
}
