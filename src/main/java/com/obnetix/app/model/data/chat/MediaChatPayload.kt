/*
 * Common view of a media payload: whether its resource exists, its image info and its progress.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.data.media.ImageInfo

interface MediaChatPayload {
    fun isResourceExists(): Boolean
    fun imageInfo(): ImageInfo
    fun progress(): Float
}
