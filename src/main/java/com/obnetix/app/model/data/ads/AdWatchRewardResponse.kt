/*
 * Gson model of an ad-watch reward reply, where every field may be null when absent.
 */
package com.obnetix.app.model.data.ads

import com.google.gson.annotations.SerializedName

data class AdWatchRewardResponse(
        @SerializedName(value = "delivery_method")
        val deliveryMethod: Int? = null,

        @SerializedName(value = "reward_count")
        val rewardCount: Int? = null,

        @SerializedName(value = "lucky_red_envelope_id")
        val luckyRedEnvelopeId: String? = null
){
    /**
     * Codes for deliveryMethod: 0 is a lucky red envelope, and 1 means the reward is given
     * directly.
     */
    companion object {
        const val DELIVERY_METHOD_LUCKY_RED_ENVELOP = 0
        const val DELIVERY_METHOD_REWARD_DIRECTLY = 1
    }
}
