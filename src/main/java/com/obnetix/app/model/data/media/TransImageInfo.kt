/*
 * Pairs an image with an operation code, which defaults to saving it.
 */
package com.obnetix.app.model.data.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TransImageInfo(val imageInfo: ImageInfo,
                     val operation: Int = SAVE_OPERATION) : Parcelable {
    companion object {
        const val DELETE_OPERATION = 0
        const val SAVE_OPERATION = 1
        /**
         * Used for video cover images in MediaTransInfo.
         */
        const val NO_OPERATION = -1
    }
}
