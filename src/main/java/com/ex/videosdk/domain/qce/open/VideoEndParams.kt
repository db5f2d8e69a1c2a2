package com.ex.videosdk.domain.qce.open

/** What the app's video callback gets when playback of an episode ends or is left. */
open class VideoEndParams(
    val page: Int = 0,
    val videoId: Int? = 0,
    val videoTitle: String? = "",
    val recommendMaterialId: Int? = 0,
    val episodeNo: String? = "",
    val isLock: Int? = 0
)
