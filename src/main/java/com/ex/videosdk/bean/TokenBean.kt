package com.ex.videosdk.bean

/** The login answer: the token every later request carries. */
data class TokenBean(
    val token: String = ""
)
