/*
 * Records voice messages in a live-room dialog through AudioRecordTouchHelper, with the record
 * button as the touch target and a fifteen-second limit. Touch events start an AudioRecorder whose
 * volume drives the view's indicator. A finished recording goes to the host activity, which must
 * implement LiveRoomVoiceChatController, and then the dialog is dismissed. The helper observes the
 * dialog's lifecycle and resets itself when the dialog is destroyed.
 */
package com.obnetix.app.ui.voicechat.live

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AudioRecordTouchHelper
import com.pelmebex.bidding.AudioRecorder
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.LiveRoomVoiceChatController
import com.pelmebex.bidding.ToastUtils
import javax.inject.Inject

/**
 * 直播间语音录制的封装类
 */
class LiveRoomVoiceRecordManager(
    private val dialog: LiveRoomVoiceChatRecordDialog,
    private val recordView: LiveRoomVoiceChatRecordView
) : AudioRecordTouchHelper<LiveRoomVoiceChatRecordView>(recordView), LifecycleObserver {

    @Inject
    lateinit var squareService: SquareService
    private val controller: LiveRoomVoiceChatController

    init {
        AppComponentHolder.getAppComponent().inject(this)
        // The cast throws if the dialog's activity does not implement LiveRoomVoiceChatController.
        controller = dialog.requireActivity() as LiveRoomVoiceChatController
        dialog.lifecycle.addObserver(this)
        bindTouchView(recordView.tvRecord)
        setMaxSeconds(15)
    }

    private fun showCannotSendToast(view: View) {
        ToastUtils.show(R.string.cannot_send_voice_chat)
    }

    /**
     * When banned, the touch handling is removed and a click shows a toast instead. Unbanning
     * reattaches the touch handling and removes the click listener.
     */
    fun setBanned(banned: Boolean) {
        if (banned) {
            recordView.tvRecord.setOnTouchListener(null)
            recordView.tvRecord.setOnClickListener {
                showCannotSendToast(it)
            }

        } else {
            bindTouchView(recordView.tvRecord)
            recordView.tvRecord.setOnClickListener(null)
        }

    }

    /**
     * Releases any earlier recorder before creating a new one, so that the callback field holds
     * only one live recorder. The controller is told recording has begun before the recorder
     * starts.
     */
    override fun onRecordStart() {
        callback?.release()
        controller.setVoiceRecording(true)
        controller.onVoiceRecordStart()
        callback = AudioRecorder(object : AudioRecorder.RecordListener {
            override fun onError() {

            }

            override fun onProgress(volume: Float) {
                recordView.setSoundLevel(volume)
            }

            // Hands the duration and file path to the controller, then dismisses the dialog; the
            // state-loss variant also works after the state is saved.
            override fun onComplete(recordDuration: Int, filePath: String) {
                controller.sendVoiceChat(recordDuration, filePath)
                dialog.dismissAllowingStateLoss()
            }

        }, "AudioComments")
        callback?.startRecording()
    }

    override fun onSecondsChanged(seconds: Int) {
        callback?.setFrameSize(seconds)
        controller.setVoiceRecording(false)
    }

    /**
     * Releases the current recorder and clears the controller's recording flag.
     */
    override fun hideCancelHint() {
        callback?.release()
        controller.setVoiceRecording(false)
    }

    /**
     * When a live chat service is running, shows a toast and returns true to the helper; otherwise
     * it returns false.
     */
    override fun onTouchDown(event: MotionEvent): Boolean {
        return if (LiveChatFloatManager.hasChatService()) {
            ToastUtils.show(R.string.not_allow_while_live_chatting)
            true
        } else {
            false
        }
    }

    override fun reset() {
        super.reset()
        recordView.onRecordEnd()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        reset()
    }

}
