/*
 * Shows the handpick entry only when the role can manage and the post's age in days is within
 * handpickLimitDays.
 */
package com.obnetix.app.model.data.feed

import com.pelmebex.bidding.TimeUtils

/**
 * 圈子动态的配置
 * 主要用于判断是否可以展示手动加精入口
 */
class FeedCoterieItemConfig(
    var role: Int = -1, // 用户相对于圈子的角色
    var handpickLimitDays: Int = 0 // 加精时长限制（天）
) {

    fun canManage(): Boolean {
        // Roles 10 and 20 can manage; the default of -1 never can.
        return role == 10 || role == 20
    }

    /**
     * 动态是否在加精时长限制以内
     * @param createAt 动态发送时间
     *
     */
    private fun isCoterieFeedActive(createAt: String?): Boolean {
        if (createAt == null) {
            return false
        }
        val coterieFeedTime = TimeUtils.parseFlexibleDate(createAt).time
        // Counts whole elapsed days, truncated, so with a limit of 3 a post 3 days and 23 hours
        // old still passes.
        val timeDiff = (System.currentTimeMillis() - coterieFeedTime) / 3600 / 1000 / 24
        return timeDiff <= handpickLimitDays
    }

    /**
     *
     * @param createAt 动态发送时间
     */
    fun isShowSetHandpick(createAt: String?): Boolean {
        return canManage() && isCoterieFeedActive(createAt)
    }

}
