/*
 * A recording overlay that starts hidden and becomes visible once showRecordResult is called.
 * Three bars (recording indicator, withdraw, warning) never show together: every state method
 * routes through showOnly, and most also switch the background and record label between the normal
 * and cancel styles. startAnimation builds an AnimatorSet once and reuses it. The set widens the
 * background from 0 to indicatorMaxWidth while the hint and indicator slide up into place. That
 * width comes from adjustPadding, so adjustPadding has to run before the first startAnimation for
 * its width to take effect.
 */
package com.obnetix.app.ui.voicechat

import com.pelmebex.bidding.ExtensionsKt
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomChatVoiceRecordStateBinding
import com.pelmebex.bidding.CommonUtils

class ChatVoiceRecordStateView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    val stateBinding: CustomChatVoiceRecordStateBinding = CustomChatVoiceRecordStateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The set of mutually exclusive bars that showOnly switches between.
     */
    private val barViews: Array<View>

    init {
        // There are six bar heights, each given as a scaled value.
        stateBinding.recordIndicator.maxHeightArray = arrayListOf(ExtensionsKt.scaleToInt(9f), ExtensionsKt.scaleToInt(12f), ExtensionsKt.scaleToInt(18f), ExtensionsKt.scaleToInt(28f), ExtensionsKt.scaleToInt(12f), ExtensionsKt.scaleToInt(7f))
        barViews = arrayOf<View>(stateBinding.flRecordIndicator, stateBinding.flWithdraw, stateBinding.flWarn)
        setIsRecordingNormalStyle(true)
        stateBinding.tvRecord.setTextColor(Color.WHITE)
        visibility = View.GONE
    }

    /**
     * The normal style pairs the main-color background with the release-to-send label, and the
     * other style pairs the red background with the release-to-cancel label.
     */
    private fun setIsRecordingNormalStyle(isNormal: Boolean) {
        if (isNormal) {
            stateBinding.recordStateBg.setBackgroundResource(R.drawable.shape_rc_main_color_corner10)
            stateBinding.tvRecord.setText(R.string.loose_to_send)
        } else {
            stateBinding.recordStateBg.setBackgroundResource(R.drawable.shape_rc_be3f3f_corner10)
            stateBinding.tvRecord.setText(R.string.loose_to_cancel_audio_chat)
        }
    }


    fun showRemainingDuration(duration: Int) {
        // The countdown starts at 50 and clamps at zero, so 58 shows 2 and 61 shows 0. It also
        // resets the bar and style, which takes the view out of the cancel state.
        if (duration >= 50) {
            val remaining = 60 - duration
            val string = CommonUtils.getFormattedString(R.string.audio_record_hint_duration_remaining, if (remaining < 0) 0 else remaining)
            setHintText(string, -0x99999a)
            showOnly(stateBinding.flRecordIndicator)
            setIsRecordingNormalStyle(true)
        }
    }

    fun showTooShortHint() {
        setHintText(R.string.audio_record_hint_duration_too_short, -0x99999a)
        showOnly(stateBinding.flWarn)
        setIsRecordingNormalStyle(true)
    }

    fun startAnimation() {
        // The target width is read only here, on first use, so later changes to indicatorMaxWidth
        // do not reach an existing animator. Each update writes the new width back through
        // layoutParams, which causes a relayout.
        if (recordAnimator == null) {
            recordAnimator = AnimatorSet()
            val va = ValueAnimator.ofInt(0, indicatorMaxWidth)
            va.addUpdateListener { valueAnimator ->
                val width = valueAnimator.animatedValue as Int
                val lp = stateBinding.recordStateBg.layoutParams as FrameLayout.LayoutParams
                lp.width = width
                stateBinding.recordStateBg.layoutParams = lp
            }
            val backgroundAlpha = ObjectAnimator.ofFloat<View>(stateBinding.recordStateBg, View.ALPHA, 0f, 1f)
            val indicatorYAnimator = ObjectAnimator.ofFloat<View>(stateBinding.flIndicator, View.TRANSLATION_Y, ExtensionsKt.scaleFloat(45f), 0f)
            val hintYAnimator = ObjectAnimator.ofFloat<View>(stateBinding.tvHint, View.TRANSLATION_Y, ExtensionsKt.scaleFloat(45f), 0f)
            recordAnimator!!.apply {
                playTogether(va, backgroundAlpha, hintYAnimator, indicatorYAnimator)
                interpolator = AccelerateDecelerateInterpolator()
                duration = 250L
            }
        }

        recordAnimator?.start()
    }

    /**
     * Views are matched by id and not by reference, so a view whose id matches none of the three
     * bars leaves all of them hidden.
     */
    fun showOnly(shownView: View) {
        for (barView in barViews) {
            if (barView.id == shownView.id) {
                barView.visibility = View.VISIBLE
            } else {
                barView.visibility = View.GONE
            }
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setHintText(text: String, textColor: Int) {
        if (stateBinding.tvHint != null) {
            stateBinding.tvHint.setTextColor(textColor)
        }
        if (stateBinding.tvHint != null) {
            stateBinding.tvHint.text = text
        }
    }

    fun setHintText(@StringRes text: Int, textColor: Int) {
        if (stateBinding.tvHint != null) {
            stateBinding.tvHint.setTextColor(textColor)
        }
        if (stateBinding.tvHint != null) {
            stateBinding.tvHint.text = CommonUtils.getString(text)
        }
    }

    /**
     * The view is made visible for any duration, but the hint, bar and style only change below 50.
     * For example, 30 with isCanceled set shows the cancel hint, the withdraw bar and the red
     * style, while a duration of 55 keeps the countdown.
     */
    fun showRecordResult(recordDuration: Int, isCanceled: Boolean) {
        visibility = View.VISIBLE
        if (recordDuration < 50) {
            if (isCanceled) {
                setHintText(R.string.audio_record_cancel_hint, -0xb9e9f)
                showOnly(stateBinding.flWithdraw)
                setIsRecordingNormalStyle(false)
            } else {
                setHintText(R.string.audio_record_end_hint, -0x99999a)
                showOnly(stateBinding.flRecordIndicator)
                setIsRecordingNormalStyle(true)
            }
        }
    }

    fun cancelAnimation() {
        stateBinding.recordIndicator.release()
        // Listeners are removed before ending the animation, so ending it does not notify them.
        if (recordAnimator != null) {
            recordAnimator!!.removeAllListeners()
            recordAnimator!!.end()
        }
    }

    /**
     * The padding depends on whether the mirrored view's left and right panels are visible, and a
     * missing panel counts as not visible. For example, a visible left panel with a hidden right
     * one pads by 54 and 15 scaled units.
     */
    fun adjustPadding(mirroredView: View) {
        val leftVisible = mirroredView.findViewById<View?>(R.id.ll_panel_left)?.visibility == View.VISIBLE
        val rightVisible = mirroredView.findViewById<View?>(R.id.ll_panel_right)?.visibility == View.VISIBLE
        val leftPadding = if (leftVisible) ExtensionsKt.scaleToInt(54f) else ExtensionsKt.scaleToInt(15f)
        val rightPadding = if (rightVisible) ExtensionsKt.scaleToInt(64f) else ExtensionsKt.scaleToInt(15f)
        stateBinding.flRecordParent.setPadding(leftPadding, 0, rightPadding, 0)
        // The space between the two paddings becomes the full width the background animates to.
        indicatorMaxWidth = CommonUtils.getScreenWidth() - leftPadding - rightPadding
    }

    fun setSendLevel(level: Float) {
        stateBinding.recordIndicator.setSoundLevel(level)
    }

    /**
     * This starts at the full screen width until adjustPadding narrows it.
     */
    private var indicatorMaxWidth: Int = CommonUtils.getScreenWidth()
    private var recordAnimator: AnimatorSet? = null
}
