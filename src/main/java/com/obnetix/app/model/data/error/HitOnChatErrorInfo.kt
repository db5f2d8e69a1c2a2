/*
 * Error payload for hit-on chat, with a code matching the companion constants for toast, no
 * balance and real-name verification, plus a message.
 */
package com.obnetix.app.model.data.error

import com.google.gson.annotations.SerializedName

class HitOnChatErrorInfo(
        @SerializedName("error_code") val errorCode: Int,
        val message: String) {

    companion object {

        const val ERROR_CODE_TOAST = 0
        const val ERROR_CODE_NO_BALANCE = 1 // 余额不足
        const val ERROR_CODE_NEED_REAL_USER_VERIFICATION = 2 // 实名认证
    }
}
