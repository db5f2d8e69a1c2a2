/*
 * Base for a received lucky-money payload read by Gson. Each subclass turns it into a broadcast
 * with a user and shows its own dialog through the given FragmentManager.
 */
package com.obnetix.app.model.data.broadcast

import androidx.fragment.app.FragmentManager
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.LiveRoomUser

abstract class BaseReceivedLuckyMoney(
        val id: String,
        val sender: LiveRoomUser,
        @SerializedName("from_name") val fromName: String,
        val text: String,
        @SerializedName("chat_text") val chatText: String,
        @SerializedName("auto_popup") val autoPopup: Boolean) {
    abstract fun createBroadcast(): BroadcastWithUser

    abstract fun showLuckyMoneyDialog(fm: FragmentManager)
}
