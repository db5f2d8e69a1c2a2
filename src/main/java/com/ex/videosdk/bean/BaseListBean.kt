/*
 * Holds paging totals with private setters, so only this class, or reflection, can assign them;
 * the nested class describes one video entry.
 */
package com.ex.videosdk.bean

open class BaseListBean() {
    var page = 0
        private set
    var page_size = 0
        private set
    var pages = 0
        private set
    var total = 0
        private set

    open class BaseVideoBean (
        val logo_img: String = "",
        val video_id: Int = 0,
        val video_title: String = "",
        val last_episode_no: String = "",
        val video_total: String = ""
    )
}
