/*
 * Parcelable check-in result whose mutable fields Gson fills from snake_case JSON keys. The
 * companion holds the two rewardType codes: 0 for normal and 1 for mysterious.
 */
package com.obnetix.app.model.data.taskcenter

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The class is open for subclassing. Parameters after firstCheckInRewardCount have no defaults, so
 * its default of 0 can only be skipped by passing named arguments.
 */
@Parcelize
open class TaskCenterCheckInResult(

    //签到奖励类型
    @SerializedName("reward_type")
    var rewardType: Int,
    //连续签到天数
    @SerializedName("continuous_days")
    var continuousDays: Int,
    //奖励类型,
    @SerializedName("currency_type")
    var currencyType: Int,
    //奖励数量
    @SerializedName("reward_count")
    var rewardCount: Int,
    //首次签到奖励数量
    @SerializedName("first_check_in_reward_count")
    var firstCheckInRewardCount: Int = 0,
    //广告总奖励数量
    @SerializedName("check_in_ad_max_reward_count")
    var checkInAdMaxRewardCount: Int
) : Parcelable {
    companion object {
        const val REWARD_TYPE_MYSTERIOUS = 1
        const val REWARD_TYPE_NORMAL = 0
    }
}
