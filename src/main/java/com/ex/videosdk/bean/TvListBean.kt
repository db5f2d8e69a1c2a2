package com.ex.videosdk.bean

/** The menu list (video/menu_list): each menu with its videos. */
data class TvListBean(
    val list: MutableList<Video> = mutableListOf()
) : BaseListBean() {
    data class Video(
        val menu_id: Int = 0,
        val menu_name: String = "",
        val video_list: MutableList<BaseVideoBean>? = null
    )
}
