/*
 * Parcelable description of a single image or video, built from a chat payload. The type constant
 * decides whether isBigSize reads transImageInfo or videoInfo.
 */
package com.obnetix.app.model.data.media

import android.os.Parcelable
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.obnetix.app.model.data.chat.VideoChatPayload
import kotlinx.parcelize.Parcelize

@Parcelize
class MediaTransInfo(val type: Int,
                     val transImageInfo: TransImageInfo,
                     val videoInfo: VideoInfo? = null,
                     val transName: String? = null) : Parcelable {

    /**
     * The video cover is wrapped with NO_OPERATION, while image payloads get the default
     * SAVE_OPERATION and no videoInfo.
     */
    constructor(payload: VideoChatPayload, transName: String?) : this(MEDIA_TYPE_VIDEO, TransImageInfo(payload.coverImageInfo, TransImageInfo.NO_OPERATION), payload.videoInfo, transName)
    constructor(payload: ImageChatPayload, transName: String?) : this(MEDIA_TYPE_IMAGE, TransImageInfo(payload.imageInfo), transName = transName)

    /**
     * Any type other than the two constants throws, and a video without videoInfo counts as not
     * big.
     */
    val isBigSize: Boolean
        get() {
            return when (type) {
                MEDIA_TYPE_IMAGE -> transImageInfo.imageInfo.isBigSize
                MEDIA_TYPE_VIDEO -> videoInfo?.isBigSize ?: false
                else -> throw RuntimeException("wrong type $type")
            }
        }

    companion object {
        const val MEDIA_TYPE_IMAGE = 0
        const val MEDIA_TYPE_VIDEO = 1
    }
}
