package com.obnetix.app.model.data.ads

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The reward of one reward-video play, read from the extras the ad SDK hands to onRewardArrived
 * (name, amount, and the suggested share of the reward). A null bundle reads as no reward.
 */
class RewardBundleModel(private val extraInfo: Bundle?) {

    fun getRewardName(): String? = extraInfo?.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME)

    fun getRewardAmount(): Int = extraInfo?.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT) ?: 0

    fun getRewardPropose(): Float = extraInfo?.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE) ?: 0f
}
