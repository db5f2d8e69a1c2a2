package com.ex.videosdk.bean

/** The user's SDK account: the VIP expiry as Unix seconds, 0 when the user never had VIP. */
data class UserInfoBean(
    val expire_time: Long = 0L
)
