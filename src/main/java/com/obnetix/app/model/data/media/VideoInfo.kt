/*
 * Parcelable video reference holding a remote URL, a local path, a duration and size checks.
 */
package com.obnetix.app.model.data.media

import android.os.Parcelable
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FileUtils2
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoInfo(var videoUrl: String? = null,
                var localPath: String? = null,
                val duration: Int,
                val width: Int = 0,
                val height: Int = 0) : Parcelable {
    /**
     * True when the local file exists or any remote URL is set.
     */
    val isResourceExists: Boolean get() = FileUtils2.fileExists(localPath) || videoUrl != null
    /**
     * Uses the same rule as ImageInfo: either side at least three screen heights.
     */
    val isBigSize: Boolean get() = width >= CommonUtils.getScreenHeight() * 3 || height >= CommonUtils.getScreenHeight() * 3
}
