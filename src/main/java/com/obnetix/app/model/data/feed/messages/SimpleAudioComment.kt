/*
 * Holds an audio comment's URL and duration, defaulting to empty and zero, plus mutable playback
 * state.
 */
package com.obnetix.app.model.data.feed.messages

import com.google.gson.annotations.SerializedName
import com.obnetix.app.ui.voicechat.base.AudioItemState

class SimpleAudioComment(
    @SerializedName("audio_url")
    val audioUrl: String = "",
    val duration: Float = 0f
) {
    /**
     * Not a constructor parameter, so each instance starts at STATE_FINISHED.
     */
    var audioState: AudioItemState = AudioItemState.STATE_FINISHED
}
