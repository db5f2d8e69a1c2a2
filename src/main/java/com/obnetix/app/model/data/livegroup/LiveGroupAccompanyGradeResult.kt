/*
 * Holds a grade result parsed from JSON and passed between Android components as a Parcelable,
 * plus two fields set in the body.
 */
package com.obnetix.app.model.data.livegroup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.db.Accompany
import kotlinx.parcelize.Parcelize
import org.jeasy.random.annotation.Exclude

@Parcelize
class LiveGroupAccompanyGradeResult(
        val grade: String?,
        val score: Float?,
        @SerializedName("rank_message") val rankMessage: String?
) : Parcelable {
    /**
     * Parcelize writes only constructor properties, so accompany and liveGroupShow are null after
     * unparceling; Exclude keeps easy-random from filling them.
     */
    @Exclude
    var accompany: Accompany? = null
    @SerializedName("karaoke_room_show")
    @Exclude
    var liveGroupShow: LiveGroupShowSync? = null
}
