/*
 * Wraps a live group for a card list, with flags and decorations read from JSON. Identity rests on
 * hashId plus gradualTag, and isContentSame builds on that check to also compare group content and
 * border.
 */
package com.obnetix.app.model.data.card

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.livegroup.LiveGroup

data class LiveGroupCard(
    var hashId: String,
    @SerializedName("karaoke_room")
    val liveGroup: LiveGroup,
    @SerializedName("with_timing_red_envelope")
    var withTimingRedEnvelope: Boolean = false,
    @SerializedName("border_url") val borderUrl: String?,
    @SerializedName("gradual_tag") val gradualTag: CardGradualTag?
) {

    override fun equals(other: Any?): Boolean =
        other is LiveGroupCard && other.hashId == hashId && other.gradualTag == gradualTag

    override fun hashCode(): Int {
        var result = hashId.hashCode()
        if (gradualTag != null) {
            // For example, a hashId hash of 7 and a tag hash of 2 give 7*31+2 = 219, while a null
            // tag leaves just 7.
            result = result * 31 + gradualTag.hashCode()
        }
        return result
    }

    fun isContentSame(liveGroupCard: LiveGroupCard): Boolean {
        if (!this.equals(liveGroupCard)) {
            return false
        }

        return liveGroup.isContentSame(liveGroupCard.liveGroup) &&
                gradualTag == liveGroupCard.gradualTag &&
                borderUrl == liveGroupCard.borderUrl
    }
}
