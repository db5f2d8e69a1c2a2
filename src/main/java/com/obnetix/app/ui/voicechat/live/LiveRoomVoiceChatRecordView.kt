/*
 * Provides the live-room voice recording panel, whose look is driven by the record callbacks of
 * BaseAudioRecordTouchView. Each callback sets the indicator state, the hint text and the record
 * button's label and background, and shows or hides the message tab bar. The hint starts counting
 * down from ten seconds of recording toward a fifteen-second mark. The two start-or-release
 * callbacks leave that countdown text in place.
 */
package com.obnetix.app.ui.voicechat.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveVoiceChatRecordBinding
import com.obnetix.app.ui.voicechat.base.BaseAudioRecordTouchView
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.dpToPxInt
import com.pelmebex.bidding.getFormattedString

class LiveRoomVoiceChatRecordView constructor(context: Context, attrs: AttributeSet? = null) :
    BaseAudioRecordTouchView(context, attrs) {

    val tvRecord: TextView by bindView(R.id.tv_record)
    val tvTextMsg: TextView by bindView(R.id.tv_text_msg)
    val binding: CustomLiveVoiceChatRecordBinding

    /**
     * Inflates the layout into this view and sets six bar heights, converted from dp, for the
     * sound level indicator, then preselects the audio tab.
     */
    init {
        binding = CustomLiveVoiceChatRecordBinding.inflate(LayoutInflater.from(context), this)
        val barHeight = arrayListOf(dpToPxInt(9f), dpToPxInt(12f), dpToPxInt(18f), dpToPxInt(28f), dpToPxInt(12f), dpToPxInt(7f))
        binding.recordStateView.indicator.maxHeightArray = barHeight
        binding.sendMessageTabBar.selectAudioTab()
    }

    override fun getRecordButton(): View = tvRecord

    fun setSoundLevel(level: Float) {
        binding.recordStateView.indicator.setSoundLevel(level)
    }

    /**
     * The hint text only changes below ten seconds, so from ten seconds on the countdown set by
     * onRecordStart stays visible while the tab bar is hidden.
     */
    override fun onRecordTooShort(recordDuration: Int) {
        binding.recordStateView.showCancel()
        binding.hintText.visibility = View.VISIBLE
        tvRecord.setText(R.string.loose_to_cancel_audio_chat)
        tvRecord.setBackgroundResource(R.drawable.shape_rc_live_record_pressed)
        if (recordDuration < 10) {
            binding.hintText.setText(R.string.audio_record_cancel_hint)
            binding.hintText.setTextColor(0xFFF92D4A.toInt())
        }
        binding.sendMessageTabBar.visibility = View.GONE
    }

    /**
     * Same layout as onRecordTooShort but with the recording indicator and send wording; the hint
     * is again kept from ten seconds onward.
     */
    override fun onRecordFinish(recordDuration: Int) {
        binding.recordStateView.showRecording()
        binding.hintText.visibility = View.VISIBLE
        tvRecord.setText(R.string.loose_to_send)
        tvRecord.setBackgroundResource(R.drawable.shape_rc_live_record_pressed)
        if (recordDuration < 10) {
            binding.hintText.setText(R.string.audio_record_end_hint)
            binding.hintText.setTextColor(0xFF666666.toInt())
        }
        binding.sendMessageTabBar.visibility = View.GONE
    }

    /**
     * Warns that the recording was too short and puts the button back to its idle label and
     * background, while still keeping the tab bar hidden.
     */
    override fun onRecordCancel() {
        binding.recordStateView.showWarning()
        binding.hintText.setText(R.string.audio_record_hint_duration_too_short)
        binding.hintText.setTextColor(0xFF666666.toInt())
        binding.hintText.visibility = View.VISIBLE

        tvRecord.setBackgroundResource(R.drawable.shape_rc_primary_red_corner10)
        tvRecord.setText(R.string.press_to_post_audio)
        binding.sendMessageTabBar.visibility = View.GONE
    }

    /**
     * Only this state hides the hint and shows the tab bar again.
     */
    override fun onRecordReset() {
        binding.hintText.visibility = View.GONE
        binding.recordStateView.showIdle()
        tvRecord.setText(R.string.press_to_post_audio)
        tvRecord.setBackgroundResource(R.drawable.shape_rc_primary_red_corner10)
        binding.sendMessageTabBar.visibility = View.VISIBLE
    }

    /**
     * Below ten seconds nothing changes, so the hint set by earlier callbacks stays as it was.
     */
    override fun onRecordStart(recordDuration: Int) {
        if (recordDuration >= 10) {
            // Remaining time is 15 minus the elapsed seconds, floored at 0: after 12 seconds the
            // hint shows 3, and after 17 seconds it shows 0.
            val time = (15 - recordDuration).run {
                if (this < 0) {
                    0
                } else {
                    this
                }
            }
            binding.hintText?.text = getFormattedString(R.string.audio_record_hint_duration_remaining, time)
            binding.hintText.setTextColor(0xFFF92D4A.toInt())
        }
    }

    /**
     * The changed params are assigned back to the container because setLayoutParams asks for a new
     * layout. Changing the height alone would not trigger one.
     */
    fun setContainerHeight(height: Int) {
        binding.recordContainer.layoutParams = binding.recordContainer.layoutParams.apply { this.height = height }
    }

    override fun onRecordEnd() {

    }

}
