/*
 * Connects a chat record button to the touch helper, drives an AudioRecorder kept in the inherited
 * callback field, and mirrors the helper's steps onto the record state view. A touch-down is
 * consumed, with a toast, while a stacked activity is visible or a live chat service is running.
 * Otherwise it is left to the helper. onRecordStart releases any earlier recorder before it
 * creates and starts a new one. Recorder progress drives the state view's level, and completion
 * sends the voice message through the activity. The manager observes the activity lifecycle and
 * resets when the activity is destroyed.
 */
package com.obnetix.app.ui.voicechat.chat

import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.obnetix.app.ui.voicechat.ChatVoiceRecordStateView
import com.pelmebex.bidding.AudioRecordTouchHelper
import com.pelmebex.bidding.AudioRecorder
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.StackedActivity
import com.pelmebex.bidding.ToastUtils

class ChatAudioRecordManager(
    private val activity: ChatActivity,
    recordButton: ChatAudioRecordButton,
    private val sendStateView: ChatVoiceRecordStateView
) : AudioRecordTouchHelper<ChatAudioRecordButton>(recordButton), LifecycleObserver {

    init {
        bindTouchView(recordButton)
        activity.lifecycle.addObserver(this)
    }

    /**
     * Shows one toast, picked by priority: a running live chat wins over the type of the visible
     * activity. A visible activity of neither live type shows no toast, yet onTouchDown still
     * consumes the touch.
     */
    private fun checkLiveState(visibleActivity: StackedActivity?, isChat: Boolean) {
        if (isChat) {
            ToastUtils.showToast(R.string.not_allow_while_live_chatting)
        } else if (visibleActivity is LiveBaseActivity) {
            ToastUtils.showToast(R.string.live_media_publish_invalid_voice_message)
        } else if (visibleActivity is LiveGroupActivity) {
            ToastUtils.showToast(R.string.live_group_media_publish_invalid_voice_message)
        }
    }

    override fun updateSeconds(seconds: Int) {
        super.updateSeconds(seconds)
        sendStateView.showRemainingDuration(seconds)
    }

    override fun onRecordStart() {
        // Releasing first means a new press never leaves an earlier recorder running alongside the
        // new one.
        callback?.release()
        callback = AudioRecorder(object : AudioRecorder.RecordListener {
            override fun onError() {
            }

            override fun onProgress(amplitude: Float) {
                sendStateView.setSendLevel(amplitude)
            }

            // The file path and duration go straight to the activity, which sends them as a voice
            // message.
            override fun onComplete(duration: Int, path: String) {
                activity.sendVoiceMessage(duration, path)
            }
        }, "AudioChats")
        callback?.startRecording()
    }

    /**
     * Besides the base step, this shows the too-short toast and the state view's too-short hint.
     */
    override fun scheduleTick() {
        super.scheduleTick()
        ToastUtils.showToast(R.string.audio_record_hint_duration_too_short)
        sendStateView.showTooShortHint()
    }

    override fun cancelTick() {
        super.cancelTick()
        sendStateView.showRecordResult(elapsedSeconds, false)
    }

    override fun showRecordingHint() {
        super.showRecordingHint()
        sendStateView.hide()
    }

    override fun showElapsedTime() {
        super.showElapsedTime()
        sendStateView.showRecordResult(elapsedSeconds, true)
    }

    // Consumes the touch (no recording) while a live room is open or a live chat is running.
    override fun onTouchDown(event: MotionEvent): Boolean {
        val visibleActivity = SquareLifeManager.visibleStackActivity
        val isChat = LiveChatFloatManager.hasChatService()
        // Example: a visible LiveBaseActivity with no chat service shows the live-room toast and
        // returns true, so no recording starts.
        return if (visibleActivity != null || isChat) {
            checkLiveState(visibleActivity, isChat)
            true
        } else {
            false
        }
    }

    override fun reset() {
        super.reset()
        sendStateView.cancelAnimation()
    }

    /**
     * The animation starts only when permission is granted; the reset override cancels it.
     */
    override fun onPermissionChecked(permissionGranted: Boolean) {
        super.onPermissionChecked(permissionGranted)
        if (permissionGranted) sendStateView.startAnimation()
    }

    override fun onSecondsChanged(seconds: Int) {
        // Passes the seconds on as the recorder's frame size; with no recorder yet, the safe call
        // does nothing.
        callback?.setFrameSize(seconds)
    }

    override fun hideCancelHint() {
        // Releases the recorder without clearing the field; the next onRecordStart replaces it.
        callback?.release()
    }

    /**
     * Resetting on destroy also cancels the state view's animation through the reset override.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        reset()
    }

}
