/*
 * Carries a live chat accept result parsed by Gson under snake_case keys, plus isMyselfPayer,
 * which checks payerUserId against the current user on every read.
 */
package com.obnetix.app.model.data.livechat

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.MyProfileStore

class LiveChatAcceptResult(
    val id: String,
    @SerializedName("publish_url") val publishUrl: String,
    @SerializedName("low_latency_pull_url") val lowLatencyPullUrl: String,
    @SerializedName("cost_per_min") val costPerMin: Int,
    @SerializedName("income_per_min") val incomePerMin: Int,
    @SerializedName("payer_id") val payerUserId: String
) {

    val isMyselfPayer
        get() = MyProfileStore.isCurrentUser(payerUserId)

}
