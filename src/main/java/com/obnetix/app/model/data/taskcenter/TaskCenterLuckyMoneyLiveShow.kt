package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.liveshow.LiveShow

class TaskCenterLuckyMoneyLiveShow(@SerializedName("live_show") var liveShow: LiveShow,
                                   var ttl: Int) {

    /**
     * Equality ignores ttl. Two entries whose live shows are equal count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is TaskCenterLuckyMoneyLiveShow && liveShow == other.liveShow
    }

    override fun hashCode(): Int {
        return liveShow.hashCode()
    }
}
