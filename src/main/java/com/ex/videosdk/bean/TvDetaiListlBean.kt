package com.ex.videosdk.bean

/** One menu's videos (video/menu_detail): the menu name and its video list. */
data class TvDetaiListlBean(
    val nemu_name: String = "",
    val list: MutableList<DetailList> = mutableListOf()
) : BaseListBean() {
    data class DetailList(
        var video_id: Int = 0,
        var video_title: String = "",
        var logo_img: String = "",
        var video_total: Int = 0,
        var introduce: String = "",
        var tag_list: MutableList<String>? = null,
        var is_favorites: Int = 0
    )
}
