/*
 * Error payload for coin-related feed actions, with an error code matching the companion
 * constants, a message and an optional coin amount.
 */
package com.obnetix.app.model.data.error

import com.google.gson.annotations.SerializedName

class FeedQuCoinErrorInfo(
        @SerializedName("error_code") val errorCode: Int,
        val message: String,
        @SerializedName("qu_coin") val quCoin: Float?) {

    companion object {

        const val ERROR_CODE_DEFAULT = 0
        const val ERROR_CODE_NO_BALANCE = 1
        const val ERROR_CODE_REPEAT_ACTION = 2
    }
}
