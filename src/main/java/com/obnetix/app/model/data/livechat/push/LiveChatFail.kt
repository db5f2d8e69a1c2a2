/*
 * Gson payload for a failed live chat. It holds a reason string, which callers compare with the
 * REASON_ constants, the stream type and the id of the inviting user.
 */
package com.obnetix.app.model.data.livechat.push

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.MyProfileStore

class LiveChatFail(
    val reason: String,
    @SerializedName("stream_type") val streamType: Int,
    @SerializedName("from_user_id") val fromUserId: String
) : LiveChatEventVisual {

    override fun streamType(): Int {
        return streamType
    }

    override fun isMyselfInviter(): Boolean {
        return MyProfileStore.isCurrentUser(fromUserId)
    }

    companion object {
        const val REASON_CANCEL = "cancel"
        const val REASON_REJECT = "reject"
        const val REASON_BUSY = "busy"
        const val REASON_TIMEOUT = "timeout"

        /**
         * Builds a fail on this device. It fills fromUserId from MyProfileStore.requireUserId()
         * instead of taking a value from the server.
         */
        fun getInstance(reason: String, streamType: Int): LiveChatFail =
            LiveChatFail(reason, streamType, MyProfileStore.requireUserId())
    }
}
