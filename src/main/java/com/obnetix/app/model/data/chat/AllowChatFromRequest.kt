/*
 * Gson request body carrying an integer allow_chat_from setting.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class AllowChatFromRequest(
    @SerializedName("allow_chat_from")
    val allowChatFrom: Int
)
