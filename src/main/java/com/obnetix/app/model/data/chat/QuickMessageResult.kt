/*
 * Gson result that holds an id and the chat_logs list of quick messages.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

class QuickMessageResult(
        val id: String,
        @SerializedName("chat_logs") val chatLogs: List<QuickMessage>
)
