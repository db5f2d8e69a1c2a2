/*
 * Wraps a live show as a list card, with decoration and autoplay fields mostly read from JSON.
 * equals and hashCode use only hashId and gradualTag, and isContentSame requires that match before
 * comparing the show, tag, autoplay flag and border.
 */
package com.obnetix.app.model.data.card

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.liveshow.LiveShowWithBehavior

data class LiveShowCard(
    var hashId: String,
    @SerializedName("live_show")
    var liveShow: LiveShowWithBehavior,
    @SerializedName("with_timing_red_envelope")
    var withTimingRedEnvelope: Boolean,
    @SerializedName("gradual_tag") val gradualTag: CardGradualTag?,
    // 是否开启自动播放直播卡片
    var autoShowVideo: Boolean = false,
    @SerializedName("border_url") val borderUrl: String?,
    @SerializedName("behavior_transparent") val behaviorTransparent: JsonObject?
) {

    /**
     * Builds a plain card keyed by the show's id, with no red envelope, gradual tag, border or
     * transparent behavior data, and with autoplay off.
     */
    constructor(liveShow: LiveShowWithBehavior) : this(
        liveShow.id,
        liveShow,
        false,
        null,
        false,
        null,
        null
    )

    override fun equals(other: Any?): Boolean =
        other is LiveShowCard && other.hashId == hashId && other.gradualTag == gradualTag

    /**
     * The hash adds gradualTag only when present. Equality compares hashId and gradualTag, so
     * liveShow, autoShowVideo and borderUrl never affect it.
     */
    override fun hashCode(): Int {
        var result = hashId.hashCode()
        if (gradualTag != null) {
            result = result * 31 + gradualTag.hashCode()
        }
        return result
    }

    override fun toString(): String {
        return "liveShow $liveShow, autoShowVideo: $autoShowVideo"
    }

    /**
     * Because autoShowVideo is compared here but not in equals, turning autoplay on keeps the
     * card's identity yet reports changed content.
     */
    fun isContentSame(liveShowCard: LiveShowCard): Boolean {
        if (!this.equals(liveShowCard)) {
            return false
        }

        return liveShow.isContentSame(liveShowCard.liveShow) &&
                gradualTag == liveShowCard.gradualTag &&
                autoShowVideo == liveShowCard.autoShowVideo &&
                borderUrl == liveShowCard.borderUrl
    }
}
