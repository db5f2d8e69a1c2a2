package com.pelmebex.bidding

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obnetix.app.ui.livegroup.multi.normal.BaseNormalShowingPlace
import java.lang.ref.WeakReference

/**
 * Brings the voice level of a showing place (reported on the audio thread) to the main thread:
 * the level drives the place's volume indicator and its microphone icon; hideDelayed() hides the
 * icon after a quiet pause.
 */
class VolumeHandler(place: BaseNormalShowingPlace) : Handler(Looper.getMainLooper()) {

    private val placeRef = WeakReference(place)

    fun onVolumeChanged(volume: Float) {
        obtainMessage(MSG_VOLUME, volume).sendToTarget()
    }

    fun hideDelayed() {
        if (!hasMessages(MSG_HIDE_MICROPHONE)) {
            sendEmptyMessageDelayed(MSG_HIDE_MICROPHONE, HIDE_DELAY_MS)
        }
    }

    override fun handleMessage(msg: Message) {
        val place = placeRef.get() ?: return
        when (msg.what) {
            MSG_VOLUME -> {
                val volume = msg.obj as Float
                // The same threshold at which the volume indicator shows.
                place.hasVoiceOutput = volume > VOICE_THRESHOLD
                if (place.hasVoiceOutput) {
                    removeMessages(MSG_HIDE_MICROPHONE)
                }
                place.setMicVolume(volume)
                place.refreshIvRightBottom(true)
            }
            MSG_HIDE_MICROPHONE -> place.refreshIvRightBottom(false)
        }
    }

    companion object {
        private const val MSG_VOLUME = 1
        private const val MSG_HIDE_MICROPHONE = 2
        private const val HIDE_DELAY_MS = 1000L
        private const val VOICE_THRESHOLD = 0.9f
    }
}
