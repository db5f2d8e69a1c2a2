/*
 * Open holder of video unlock parameters; each instance gets its own empty episode list by
 * default.
 */
package com.ex.videosdk.domain.qce.open

open class VideoUnlockParams(
    val videoId: Int? = 0,
    val videoTitle: String? = "",
    val episodeNoList: MutableList<String> = mutableListOf(),
    val unlockType: Int? = 1,
    val ecpm: Int? = 0
)
