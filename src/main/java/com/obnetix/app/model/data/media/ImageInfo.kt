/*
 * Parcelable image reference that may point to a remote URL, a local file or both, with size
 * checks.
 */
package com.obnetix.app.model.data.media

import android.os.Parcelable
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FileUtils2
import kotlinx.parcelize.Parcelize

@Parcelize
class ImageInfo(var imageUrl: String? = null,
                var localPath: String? = null,
                var thumbnail: String? = null,
                val width: Int = 0,
                val height: Int = 0) : Parcelable {

    /**
     * True if the local file exists or any remote URL is set, even when the URL is empty.
     */
    val isResourceExists get() = FileUtils2.fileExists(localPath) || imageUrl != null
    /**
     * True when either side reaches three screen heights, e.g. 6000 px on a 2000 px screen.
     */
    val isBigSize get() = width >= CommonUtils.getScreenHeight() * 3 || height >= CommonUtils.getScreenHeight() * 3
}
