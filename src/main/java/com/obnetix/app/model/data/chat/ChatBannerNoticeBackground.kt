/*
 * Holds the left and right color strings of a banner background.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ChatBannerNoticeBackground(
    @SerializedName("left_color")
    val leftColor: String,
    @SerializedName("right_color")
    val rightColor: String
)
