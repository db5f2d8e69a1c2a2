package com.ex.videosdk.bean

/** One unlocked video: the episode last watched and the highest episode unlocked. */
data class VideoUnlockListItemBean(
    val video_id: Int = 0,
    val video_title: String = "",
    val logo_img: String = "",
    val video_total: Int = 0,
    val episode_no: String = "",
    val max_unlock_episode_no: String? = null
)
