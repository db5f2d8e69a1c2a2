package com.ex.videosdk.bean.video

/** One search term of the search history. */
data class VideoHistoryBean(
    val search_name: String = ""
)
