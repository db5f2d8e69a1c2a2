/*
 * Shows a press-and-hold control for recording an audio comment, driven by the record callbacks
 * that BaseAudioRecordTouchView overrides here: start, too short, finish, end, cancel and reset.
 * Each callback updates the AudioSendStateView hints, the dimmed backdrop and the button's label
 * or reply row, then calls updateStyle. repliedComment is the only state the file keeps. It picks
 * the button colours and, when set, puts the replied user's avatar and name in place of the label.
 */
package com.obnetix.app.ui.voicechat.videofeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomAudioCommentRecordBinding
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.ui.voicechat.AudioSendStateView
import com.obnetix.app.ui.voicechat.base.BaseAudioRecordTouchView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.bindView

class AudioCommentRecordView(context: Context, attrs: AttributeSet) :
    BaseAudioRecordTouchView(context, attrs) {
    private val binding =
        CustomAudioCommentRecordBinding.inflate(LayoutInflater.from(context), this)
    val audioSendStateView: AudioSendStateView by bindView(R.id.audio_send_state_view)
    val flRecord: FrameLayout by bindView(R.id.fl_record)

    /**
     * The setter stores the value before calling updateStyle, because updateStyle reads
     * repliedComment. onRecordReset then shows either the reply row or the label.
     */
    var repliedComment: AudioComment? = null
        set(value) {
            field = value
            updateStyle()
            onRecordReset()
        }

    /**
     * Hands the frame that holds the microphone icon and label to the base class as the record
     * button.
     */
    override fun getRecordButton(): View = binding.flRecord

    init {
        // Fills the parent in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * A reply gets a red background with white text and icon. Otherwise the background is white
     * and the text and icon are red (0xFFF92D4A).
     */
    fun updateStyle() {
        if (repliedComment != null) {
            binding.flRecord.setBackgroundResource(R.drawable.shape_rc_red_corner6)
            binding.tvRecord.setTextColor(0xFFFFFFFF.toInt())
            binding.ivRecordMicrophone.setColorFilter(0xFFFFFFFF.toInt())
        } else {
            binding.flRecord.setBackgroundResource(R.drawable.shape_rc_white_corner6)
            binding.tvRecord.setTextColor(0xFFF92D4A.toInt())
            binding.ivRecordMicrophone.setColorFilter(0xFFF92D4A.toInt())
        }
    }

    /**
     * Passes the level through unchanged to AudioSendStateView.
     */
    fun setSoundLevel(soundLevel: Float) {
        binding.audioSendStateView.setSendLevel(soundLevel)
    }

    /**
     * Reserves 60dp, converted to pixels, at the bottom and sets the other three sides to zero,
     * replacing any earlier padding.
     */
    fun applyBottomPadding() {
        setPadding(
            0,
            0,
            0,
            CommonUtils.dpToPxInt(60f)
        )
    }

    override fun onRecordStart(remainingDuration: Int) {
        binding.audioSendStateView.showRemainingDuration(remainingDuration)
    }

    /**
     * Passes true to showRecordResult and dims the view with 80% black (alpha 0xCC). It hides the
     * microphone and reply row so the label can say that releasing cancels.
     */
    override fun onRecordTooShort(recordDuration: Int) {
        binding.audioSendStateView.showRecordResult(recordDuration, true)
        setBackgroundColor(0xCC000000.toInt())
        updateStyle()
        binding.ivRecordMicrophone.visibility = View.GONE
        binding.tvRecord.setText(R.string.loose_to_cancel_audio_comment)
        binding.tvRecord.visibility = View.VISIBLE
        binding.llReplied.visibility = View.GONE
    }

    override fun onRecordEnd() {
        binding.audioSendStateView.hideHints()
    }

    /**
     * Matches onRecordReset except that it shows the too-short hint instead of hiding hints and
     * keeps the current background.
     */
    override fun onRecordCancel() {
        binding.audioSendStateView.showTooShortHint()
        binding.ivRecordMicrophone.visibility = View.VISIBLE
        updateStyle()
        binding.tvRecord.setText(R.string.press_to_post_audio_comment)
        repliedComment.let {
            if (it != null) {
                binding.tvRecord.visibility = View.GONE
                binding.llReplied.visibility = View.VISIBLE
                ImageLoader5.loadAvatar(it.user.photoUrl, binding.ivRepliedAvatar)
                // The name is passed to truncateText with a limit of 5.
                binding.tvRepliedUserName.text = CommonUtils.truncateText(it.user.name, 5)
            } else {
                binding.tvRecord.visibility = View.VISIBLE
                binding.llReplied.visibility = View.GONE
            }
        }
    }

    /**
     * Same as onRecordTooShort except that it passes false to showRecordResult and uses the
     * release-to-end label.
     */
    override fun onRecordFinish(recordDuration: Int) {
        binding.audioSendStateView.showRecordResult(recordDuration, false)
        setBackgroundColor(0xCC000000.toInt())
        updateStyle()
        binding.ivRecordMicrophone.visibility = View.GONE
        binding.tvRecord.setText(R.string.loose_to_end_audio_comment)
        binding.tvRecord.visibility = View.VISIBLE
        binding.llReplied.visibility = View.GONE
    }

    /**
     * Returns to the idle state, with the hints hidden, the microphone shown and the reply row or
     * label chosen by repliedComment.
     */
    override fun onRecordReset() {
        binding.audioSendStateView.hideHints()
        // Clears the dimmed background set by onRecordTooShort and onRecordFinish.
        setBackgroundDrawable(null)
        updateStyle()
        binding.ivRecordMicrophone.visibility = View.VISIBLE
        binding.tvRecord.setText(R.string.press_to_post_audio_comment)
        repliedComment.let {
            if (it != null) {
                binding.tvRecord.visibility = View.GONE
                binding.llReplied.visibility = View.VISIBLE
                ImageLoader5.loadAvatar(it.user.photoUrl, binding.ivRepliedAvatar)
                binding.tvRepliedUserName.text = CommonUtils.truncateText(it.user.name, 5)
            } else {
                binding.tvRecord.visibility = View.VISIBLE
                binding.llReplied.visibility = View.GONE
            }
        }
    }
}
