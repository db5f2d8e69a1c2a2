/*
 * Holds a parsed live chat creation result and is parcelable through parcelize. It can build a
 * LiveChat once the caller supplies the stream type, and isMyselfPayer checks the payer against
 * the current user.
 */
package com.obnetix.app.model.data.livechat

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.MyProfileStore

import kotlinx.parcelize.Parcelize

@Parcelize
class LiveChatCreateResult(
    val id: String,
    @SerializedName("publish_url") val publishUrl: String,
    @SerializedName("cost_per_min") val costPerMin: Int,
    @SerializedName("income_per_min") val incomePerMin: Int,
    @SerializedName("launch_way") val launchWay: Int,
    @SerializedName("payer_id") val payerUserId: String
) : Parcelable {
    /**
     * Copies id, publishUrl, costs, launchWay and payer, and fills the fields this result lacks
     * with an empty lowLatencyPullUrl, status 0 (STATUS_NEW) and duration 0.
     */
    fun getLiveChat(streamType: Int): LiveChat {
        return LiveChat(
            id,
            publishUrl,
            costPerMin,
            incomePerMin,
            payerUserId,
            "",
            0,
            streamType,
            launchWay,
            0
        )
    }

    val isMyselfPayer
        get() = MyProfileStore.isCurrentUser(payerUserId)
}
