package com.ex.videosdk.bean.video

import com.ex.videosdk.bean.BaseListBean

/** One page of video search results (video/list). */
data class VideoListPageBean(
    val list: MutableList<VideoListBean> = mutableListOf()
) : BaseListBean()
