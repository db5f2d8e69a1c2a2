/*
 * Check-in cycle progress: total is the cycle length, current is the number of days reached, and
 * todayChecked tells whether today's check-in is done.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterCheckInRewardsProgress(
    //签到周期总大小
    var total: Int,
    //签到周期天数
    var current: Int,
    //今天是否已签到
    @SerializedName("today_checked")
    var todayChecked: Boolean
) {
    override fun toString(): String {
        return "TaskCenterCheckInRewardsProgress(total=$total, current=$current, todayChecked=$todayChecked)"
    }
}
