package com.ex.videosdk.bean

/** The like and favourite state after a set_favorites call (1 set, 0 not). */
data class SetLikeOrCollectBean(
    val is_like: Int = 0,
    val is_favorites: Int = 0
)
