/*
 * Gson payload announcing a new live chat, with per-minute cost and income, the payer, the stream
 * type and an optional distance text.
 */
package com.obnetix.app.model.data.livechat.push

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.MyProfileStore

class LiveChatNew(
    @SerializedName("cost_per_min") val costPerMin: Int,
    @SerializedName("distance_info") val distanceInfo: String?, // 距离
    @SerializedName("income_per_min") val incomePerMin: Int,
    @SerializedName("payer_id") val payerUserId: String,
    @SerializedName("stream_type") val streamType: Int
) {
    /**
     * Computed on each access from MyProfileStore, never cached.
     */
    val isMyselfPayer: Boolean get() = MyProfileStore.isCurrentUser(payerUserId)
}
