package com.obnetix.app.model.data.timerluckymoney

import androidx.fragment.app.FragmentManager
import com.obnetix.app.model.data.user.BaseUser

abstract class BaseCurrentTimingLuckyMoneyInfo(val id: String,
                                               val sender: BaseUser,
                                               val status: Int,
                                               var ttl: Float) : Comparable<BaseCurrentTimingLuckyMoneyInfo> {

    companion object {
        // 最初在计时
        const val STATUS_TIMING_COUNT = 0
        const val STATUS_GRABBING = 1
    }

    /**
     * ttl has no lower bound here and can go negative.
     */
    fun decreaseTTL(decrease: Float) {
        ttl -= decrease
    }

    abstract fun showTimingLuckyMoneyDialog(fm: FragmentManager)

    override fun equals(other: Any?): Boolean {
        // Two infos count as equal when their ids match; status, ttl and sender are ignored,
        // so a changed status never creates a second entry.
        return other is BaseCurrentTimingLuckyMoneyInfo && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // 按照  状态 进行排序
    // 按照 ttl 小进行排序
    override fun compareTo(other: BaseCurrentTimingLuckyMoneyInfo): Int {
        return if (this.status == other.status) {
            this.ttl.compareTo(other.ttl)
        } else {
            // Higher status sorts first, so grabbing (1) precedes timing (0); within one status
            // smaller ttl comes first, e.g. grabbing ttl 9 before timing ttl 2.
            other.status - this.status
        }
    }
}
