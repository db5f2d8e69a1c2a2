/*
 * Records one user behavior event, with its type, optional value, item and session, plus the time
 * it happened. Gson serializes it under snake_case keys. The secondary constructor stamps the
 * current server time, so callers supply only the event details.
 */
package com.obnetix.app.model.data.tracker

import com.google.gson.annotations.SerializedName
import com.pelmebex.bidding.TimeUtils

class BehaviorTrack(
        @SerializedName("behavior_time")
        val behaviorTime: String,
        @SerializedName("behavior_type")
        val behaviorType: String,
        @SerializedName("behavior_value")
        val behaviorValue: String?,
        @SerializedName("item_id")
        val itemId: String,
        @SerializedName("session_id")
        val sessionId: String) {

        /**
         * These strings are the accepted values for behaviorType, and only tip puts structured
         * data in behaviorValue.
         */
        companion object {
            const val BEHAVIOR_TYPE_EXPOSE = "expose"
            const val BEHAVIOR_TYPE_CLICK = "click"
            const val BEHAVIOR_TYPE_STAY = "stay"
            const val BEHAVIOR_TYPE_SHARE = "share"
            const val BEHAVIOR_TYPE_COMMENT = "comment"
            const val BEHAVIOR_TYPE_TIP = "tip" // 送礼的数量和金额在behavior_value里面
            const val BEHAVIOR_TYPE_SUBSCRIBE = "subscribe"
            const val BEHAVIOR_TYPE_UNSUBSCRIBE = "unsubscribe"
            const val BEHAVIOR_TYPE_ROOM_SCROLL = "room_scroll" // 房间上下热滑行为
            const val BEHAVIOR_TYPE_DANMAKU = "danmaku" // 用户弹幕行为
        }

        /**
         * behaviorTime comes from TimeUtils.formatServerNow() when the object is built, so it
         * marks when the event was created rather than when it is sent.
         */
        constructor(
                behaviorType: String,
                behaviorValue: String?,
                itemId: String,
                sessionId: String) : this(
                TimeUtils.formatServerNow(),
                behaviorType,
                behaviorValue,
                itemId,
                sessionId)
                }
