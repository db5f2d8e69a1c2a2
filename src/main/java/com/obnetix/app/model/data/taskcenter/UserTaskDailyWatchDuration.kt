/*
 * Holds a named watch duration and reward count; reward_count comes from snake_case JSON.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class UserTaskDailyWatchDuration(
        val name: String,
        val duration: Int,
        @SerializedName(value = "reward_count") val rewardCount: Int
)
