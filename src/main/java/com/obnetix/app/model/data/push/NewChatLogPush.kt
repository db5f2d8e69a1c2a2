/*
 * Gson fills userChatLogId from the user_chat_log_id key of the push JSON.
 */
package com.obnetix.app.model.data.push

import com.google.gson.annotations.SerializedName

class NewChatLogPush(
   @SerializedName("user_chat_log_id")
    val userChatLogId: String
)
