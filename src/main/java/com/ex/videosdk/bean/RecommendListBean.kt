/*
 * A page of video details, adding a list to the inherited paging fields.
 */
package com.ex.videosdk.bean

data class RecommendListBean(
    val list: MutableList<VideoDetailBean> = mutableListOf()
) : BaseListBean()
