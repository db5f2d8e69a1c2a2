/*
 * Open holder of parameters for starting a video, with a default for every field.
 */
package com.ex.videosdk.domain.qce.open

open class VideoStartParams(
    val page: Int = 0,
    val videoId: Int? = 0,
    val videoTitle: String? = "",
    val recommendMaterialId: Int? = 0,
    val episodeNo: String? = "",
    val isLock: Int? = 0
)
