/*
 * Carries a message and an integer show type read from show_type, which the companion toast and
 * float-view constants are meant to match.
 */
package com.obnetix.app.model.data.push

import com.google.gson.annotations.SerializedName

class UserTaskFinishedPush(
    @SerializedName("show_type")
    val showType:Int, // 0 Toast 1 FloatView
    val message: String
) {
    companion object {
        const val SHOW_TYPE_TOAST = 0
        const val SHOW_TYPE_FLOAT_VIEW = 1
    }
}
