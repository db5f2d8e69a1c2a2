/*
 * A recording overlay that inflates its layout into itself and keeps two sound-level indicators,
 * left and right, in step by handing them the same level, background and height array. All state
 * lives in the bound views, so the caller drives it: it feeds levels while recording and updates
 * the countdown each tick, then shows the result or the too-short hint. The hint text is shared,
 * and the duration threshold of 50 keeps the result hint from replacing the countdown.
 */
package com.obnetix.app.ui.voicechat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutAudioSendStateBinding
import com.pelmebex.bidding.CommonUtils

class AudioSendStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views to this FrameLayout, so no separate addView
     * is needed.
     */
    val stateBinding = LayoutAudioSendStateBinding.inflate(LayoutInflater.from(context), this)

    fun showRemainingDuration(duration: Int) {
        // Below 50 the hint is left unchanged; from 50 on it counts down to 60, for example 55
        // gives 5, and 63 is clamped to 0.
        if (duration >= 50) {
            val remaining = 60 - duration
            stateBinding.hintText?.text = CommonUtils.getFormattedString(R.string.audio_record_hint_duration_remaining, if (remaining < 0) 0 else remaining)
        }
    }

    fun showTooShortHint() {
        stateBinding.apply {
            hintText.setText(R.string.audio_record_hint_duration_too_short)
            durationLayout.visibility = View.GONE
            tooShortImage.visibility = View.VISIBLE
        }
    }

    fun hideHints() {
        stateBinding.apply {
            indicatorLayout.visibility = View.GONE
            tooShortImage.visibility = View.GONE
            hintText.text = ""
        }
    }

    fun setSendLevel(level: Float) {
        stateBinding.leftIndicator.setSoundLevel(level)
        stateBinding.rightIndicator.setSoundLevel(level)
    }

    /**
     * Both the duration row and the indicators are shown again, undoing hideHints and
     * showTooShortHint.
     */
    fun showRecordResult(recordDuration: Int, isCanceled: Boolean) {
        stateBinding.apply {
            durationLayout.visibility = View.VISIBLE
            indicatorLayout.visibility = View.VISIBLE
            tooShortImage.visibility = View.GONE
            // At 50 or more the countdown text stays, so only shorter recordings get the end or
            // cancel hint.
            if (recordDuration < 50) {
                hintText.setText(
                        if (isCanceled) R.string.audio_record_cancel_hint else R.string.audio_record_end_hint)
            }
        }
    }

    fun resetIndicators() {
        stateBinding.leftIndicator.release()
        stateBinding.rightIndicator.release()
    }

    fun setIndicatorBackgroundRes(isCanceled: Boolean) {
        val res = if (isCanceled) R.drawable.shape_rc_red else R.drawable.shape_rc_white
        stateBinding.leftIndicator.setBackgroundRes(res)
        stateBinding.rightIndicator.setBackgroundRes(res)
    }

    /**
     * Both indicators receive the same list instance.
     */
    fun setIndicatorMaxHeightArray(array: ArrayList<Int>) {
        stateBinding.leftIndicator.maxHeightArray = array
        stateBinding.rightIndicator.maxHeightArray = array
    }
}
