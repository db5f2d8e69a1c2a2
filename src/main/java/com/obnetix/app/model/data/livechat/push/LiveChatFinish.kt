/*
 * Gson payload for a finished live chat, carrying billing totals, the payer, why the chat ended
 * and how long it lasted. Its derived flags are getters, so each read checks the ids against
 * MyProfileStore again.
 */
package com.obnetix.app.model.data.livechat.push

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.livechat.LiveChat
import com.pelmebex.bidding.MyProfileStore

class LiveChatFinish(
    @SerializedName("call_cost") val callCost: Int,
    @SerializedName("call_income") val callIncome: Int,
    @SerializedName("payer_id") val payerUserId: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("stream_type") val streamType: Int,
    @SerializedName("from_user_id") val fromUserId: String,
    val duration: Int
) : LiveChatEventVisual {
    /**
     * True only when streamType equals LiveChat.STREAM_TYPE_AUDIO; every other value counts as not
     * audio.
     */
    val isAudioStream: Boolean get() = streamType == LiveChat.STREAM_TYPE_AUDIO
    /**
     * Not stored. It and isMyselfInviter reflect whichever profile is current when they are read,
     * not when the payload was parsed.
     */
    val isMyselfPayer: Boolean get() = MyProfileStore.isCurrentUser(payerUserId)

    override fun streamType(): Int {
        return streamType
    }

    override fun isMyselfInviter(): Boolean {
        return MyProfileStore.isCurrentUser(fromUserId)
    }

    companion object {
        const val REASON_ERROR = "error"
        const val REASON_HANG_UP = "hang_up"
        const val REASON_NO_BALANCE = "no_balance"
    }
}
