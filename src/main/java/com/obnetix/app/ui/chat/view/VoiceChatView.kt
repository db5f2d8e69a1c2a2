/*
 * Renders a voice-message bubble whose binding holds an animated voice icon and a duration label.
 * updateSenderLayout sets the bubble background and mirrors the icon and label left or right
 * depending on whether the sender is the current user. The start and stop methods drive the icon's
 * frame animation, and setDurationText shows the clip length.
 */
package com.obnetix.app.ui.chat.view

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutVoiceChatViewBinding
import com.obnetix.app.model.db.SavedUser
import com.pelmebex.bidding.ChatSessionManager

class VoiceChatView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutVoiceChatViewBinding.inflate(LayoutInflater.from(context), this)

    fun stopVoiceAnimation() {
        (binding.chatVoiceAnim.getDrawable() as? AnimationDrawable)?.apply {
            stop()
            // Going back to frame 0 after stopping leaves the icon on its first frame rather than
            // wherever playback halted. If the drawable is not an AnimationDrawable, nothing
            // happens.
            selectDrawable(0)
        }
    }

    fun startVoiceAnimation() {
        (binding.chatVoiceAnim.getDrawable() as? AnimationDrawable)?.apply {
            start()
        }
    }

    /**
     * A null sender takes the else branch, so it is laid out like another user's message. Own
     * messages place the icon on the right with a 16 scaled right margin and a white duration on
     * the left, while other messages mirror this and use a dark grey duration.
     */
    fun updateSenderLayout(sender: SavedUser?) {
        setBackgroundDrawable(ChatSessionManager.getBubbleDrawable(sender))
        if (sender != null && sender.isMyself()) {
            binding.chatVoiceAnim.setImageResource(R.drawable.sender_self_chat_voice_anim)
            binding.chatVoiceAnim.updateLayoutParams<LayoutParams> {
                gravity = Gravity.RIGHT or Gravity.CENTER
                leftMargin = 0
                rightMargin = ExtensionsKt.scaleToInt(16f)
            }
            binding.tvDuration.setTextColor(Color.WHITE)
            binding.tvDuration.updateLayoutParams<LayoutParams> {
                gravity = Gravity.LEFT or Gravity.CENTER
                leftMargin = ExtensionsKt.scaleToInt(16f)
                rightMargin = 0
            }
        } else {
            binding.chatVoiceAnim.setImageResource(R.drawable.sender_other_chat_voice_anim)
            binding.chatVoiceAnim.updateLayoutParams<LayoutParams> {
                gravity = Gravity.LEFT or Gravity.CENTER
                leftMargin = ExtensionsKt.scaleToInt(16f)
                rightMargin = 0
            }
            binding.tvDuration.setTextColor(0xFF333333.toInt())
            binding.tvDuration.updateLayoutParams<LayoutParams> {
                gravity = Gravity.RIGHT or Gravity.CENTER
                leftMargin = 0
                rightMargin = ExtensionsKt.scaleToInt(16f)
            }
        }
    }

    fun setDurationText(duration: Int) {
        // Values above 60 are shown as 60, so 75 becomes 60'' while 12 stays 12''; values at or
        // below 60 pass through unchanged.
        binding.tvDuration.text = "${Math.min(duration, 60)}''"
    }
}
