/*
 * Error payload for posting chat, with an int code and a message; the companion holds int codes
 * plus two string constants named as actions for the default code.
 */
package com.obnetix.app.model.data.error

import com.google.gson.annotations.SerializedName

class PostChatErrorInfo(
        @SerializedName("error_code") val errorCode: Int,
        val message: String) {

    companion object {

        const val ERROR_CODE_DEFAULT = 0
        const val ERROR_CODE_DEFAULT_ACTION_TOAST = "toast"
        const val ERROR_CODE_DEFAULT_ACTION_INSERT_MESSAGE = "insert_message" // 插入一条信息到会话中
        const val ERROR_CODE_NO_BALANCE = 1
        const val ERROR_CODE_NEED_REAL_USER_VERIFICATION = 2
    }
}
