/*
 * Record button view that inflates the chat voice-record layout as its own children and gives its
 * text view to the base touch view as the touch target. Only the reset and too-short callbacks
 * change what the button shows. Reset restores the press-to-post text and background. Finishing a
 * record goes through the too-short path, which switches to the release-to-cancel text and the
 * rounded background.
 */
package com.obnetix.app.ui.voicechat.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutChatVoiceRecordBinding
import com.obnetix.app.ui.voicechat.base.BaseAudioRecordTouchView

class ChatAudioRecordButton(context: Context, attrs: AttributeSet) :
    BaseAudioRecordTouchView(context, attrs) {

    private val binding = LayoutChatVoiceRecordBinding.inflate(LayoutInflater.from(context), this)

    override fun onRecordStart(recordDuration: Int) {
    }

    override fun getRecordButton(): View = binding.recordText

    override fun onRecordCancel() {
    }

    override fun onRecordFinish(recordDuration: Int) {
        // Finishing reuses the too-short styling, so a finished record and a too-short one look
        // the same until onRecordReset runs.
        onRecordTooShort(recordDuration)
    }

    override fun onRecordReset() {
        binding.recordText.setText(R.string.press_to_post_audio)
        binding.recordText.setBackgroundResource(R.drawable.shape_rc_chat_bg_corner10)
    }

    override fun onRecordTooShort(recordDuration: Int) {
        binding.recordText.setText(R.string.loose_to_cancel_audio_chat)
        binding.recordText.setBackgroundResource(R.drawable.shape_rc_d8_corners100)
        binding.recordText.visibility = View.VISIBLE
    }

    override fun onRecordEnd() {
    }

}
