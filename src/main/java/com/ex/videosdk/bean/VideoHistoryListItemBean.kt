package com.ex.videosdk.bean

/** One video of the watch history: the episode last watched. */
data class VideoHistoryListItemBean(
    val video_id: Int = 0,
    val video_title: String = "",
    val logo_img: String = "",
    val video_total: Int = 0,
    val episode_no: String = ""
)
