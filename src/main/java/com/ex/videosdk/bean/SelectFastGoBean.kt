package com.ex.videosdk.bean

/** One playback-speed choice in the speed dialog, and whether it is the one selected. */
data class SelectFastGoBean(
    var rate: Float = 1.0f,
    var isSelect: Boolean = false
)
