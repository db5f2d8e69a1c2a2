package com.ex.videosdk.domain.qce.open

/**
 * Which video, and from which episode, the detail page opens. It travels as JSON in the "VideoId"
 * extra, with the same names as VideoDetailBean.
 */
data class VideoDetailParams(
    val video_id: Int = 0,
    val last_episode_no: Int = 0
)
