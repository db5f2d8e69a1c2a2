package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.liveshow.LiveShow

class TaskCenterLuckyMoneyLiveShow(@SerializedName("live_show") var liveShow: LiveShow,
                                   var ttl: Int) {

    /**
     * Equality ignores ttl. Two entries whose live shows have the same hash count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is TaskCenterLuckyMoneyLiveShow && hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        return liveShow.hashCode()
    }
}
