package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

/**
 * 场外类消息卡片的结构。
 */
class MomentBehaviorChatLog(
        @SerializedName("redirect_url")
        val redirectUrl: String,
        val content: String,
        @SerializedName("behavior_type")
        val behaviorType: Int,
        val thumbnail: MomentBehaviorThumbnail,
        @SerializedName("gift_payload")
        val gift: MomentBehaviorGift?
)
