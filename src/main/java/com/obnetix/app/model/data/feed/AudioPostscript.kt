/*
 * Holds an audio clip's URL and duration for parcelling. The list position and playback state sit
 * outside the constructor, so @Parcelize does not write them, and @Exclude keeps them out of
 * random object generation.
 */
package com.obnetix.app.model.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.ui.voicechat.base.AudioItemState
import kotlinx.parcelize.Parcelize
import org.jeasy.random.annotation.Exclude

@Parcelize
class AudioPostscript(
        @SerializedName("audio_url")
        val audioUrl: String = "",
        val duration: Float = 0f
) : Parcelable {

    @Exclude
    var positionInRecyclerView: Int = 0

    @Exclude
    var audioItemState: AudioItemState = AudioItemState.STATE_FINISHED
}
