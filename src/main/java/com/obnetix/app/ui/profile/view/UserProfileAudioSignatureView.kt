/*
 * Shows the state of a profile audio signature (record prompt, duration, under review, playing)
 * inside a horizontal rounded bar. The layout is inflated into this view, and callers switch
 * states through the show methods, which toggle the play icon, the play animation, the record view
 * and the state text. showPlayer and showStopped change only the icon and the animation, so the
 * text and the record view stay as the last showRecordHint, showDuration or showAuditing call left
 * them. applySexStyle changes colors separately from the state.
 */
package com.obnetix.app.ui.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutUserProfileAudioSignatureBinding
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt
import kotlin.math.floor

class UserProfileAudioSignatureView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Passing this as the root attaches the inflated children to this LinearLayout, which is what
     * lets the bindView properties below find their ids.
     */
    private val binding = LayoutUserProfileAudioSignatureBinding.inflate(LayoutInflater.from(context), this)

    val flAudioState: FrameLayout by bindView(R.id.fl_audio_state)
    val llResetAudioSignature: LinearLayout by bindView(R.id.ll_reset_audio_signature)

    init {
        // The 8 and 10 go through scaleToInt before use as left and right padding; top and bottom
        // stay 0.
        setPadding(8f.scaleToInt(), 0, 10f.scaleToInt(), 0)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_rc_white_corner22_left)
        isClickable = true
        isFocusable = true
    }

    /**
     * Swaps the static icon for the animation; showStopped is its counterpart, which hides the
     * animation and stops it.
     */
    fun showPlayer() {
        binding.ivPlay.visibility = View.GONE
        binding.playAnimView.visibility = View.VISIBLE
        binding.playAnimView.startAnim()
    }

    fun showRecordHint() {
        binding.tvState.textSize = 16f
        // The margin is set on every state change because showAuditing uses 10 instead of 2;
        // without this, the previous state's margin would carry over.
        binding.tvState.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = 2f.scaleToInt() }
        binding.tvState.text = CommonUtils.getString(R.string.record)
        binding.recordAudioView.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.GONE
        binding.playAnimView.visibility = View.GONE
    }

    fun showStopped() {
        binding.ivPlay.visibility = View.VISIBLE
        binding.playAnimView.visibility = View.GONE
        binding.playAnimView.stopAnim()
    }

    fun showDuration(duration: Float) {
        binding.tvState.textSize = 16f
        binding.tvState.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = 2f.scaleToInt() }
        // floor drops the fraction before formatting, so a duration of 12.8 is shown with 12.
        binding.tvState.text = CommonUtils.getFormattedString(R.string.duration, floor(duration).toInt())
        binding.recordAudioView.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
        binding.playAnimView.visibility = View.GONE
    }

    fun showAuditing() {
        binding.tvState.textSize = 14f
        binding.tvState.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = 10f.scaleToInt() }
        binding.tvState.text = CommonUtils.getString(R.string.auditing)
        binding.recordAudioView.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
        binding.playAnimView.visibility = View.GONE
    }

    /**
     * Only the animation is stopped; the visibility of the icon and the animation views is left as
     * it is.
     */
    fun resetPlayer() {
        binding.playAnimView.stopAnim()
    }

    fun applySexStyle(sex: Int) {
        // Only 1 gets the blue gradient and blue text; every other value, including 0, gets the
        // red style.
        if (sex == 1) {
            binding.flAudioState.setBackgroundResource(R.drawable.shape_circle_gradient_5552ff_4be0ff_angle315)
            binding.tvState.setTextColor(0xFF3E55E7.toInt())
        } else {
            binding.flAudioState.setBackgroundResource(R.drawable.shape_circle_ff4a6d_ff4a9e)
            binding.tvState.setTextColor(0xFFF92D4A.toInt())
        }
    }
}
