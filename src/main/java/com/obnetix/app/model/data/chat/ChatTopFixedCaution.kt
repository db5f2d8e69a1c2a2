/*
 * Gson-mapped notice pinned at the top of a chat, with an icon, text and one button.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class ChatTopFixedCaution(
    @SerializedName("icon_url") val iconUrl: String,
    val text: String,
    val btn: ChatTopFixedCautionButton
)
