/*
 * Reward entry for one check-in day, holding a type, a base count and an extra count mapped from
 * snake_case JSON keys.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterCheckInRewards(
    //签到奖励类型
    @SerializedName("reward_type")
    var rewardType: Int,
    //奖励数量
    @SerializedName("reward_count")
    var rewardCount: Int,
    //额外奖励数量
    @SerializedName("extra_reward_count")
    var extraRewardCount: Int
) {
    /**
     * Prints all three fields, and TaskCenterCheckInRewardsWithCheckInState nests this text in its
     * own toString.
     */
    override fun toString(): String {
        return "TaskCenterCheckInRewards(rewardType=$rewardType, rewardCount=$rewardCount, extraRewardCount=$extraRewardCount)"
    }
}
