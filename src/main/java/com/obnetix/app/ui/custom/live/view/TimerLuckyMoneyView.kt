/*
 * Drives a floating lucky-money badge with three display modes, a countdown number and a swing
 * animation. applyUIMode shows the sender frame for countdown and the time frame for ready and
 * open. setTime, updateCount and loadPhoto fill in the content. startTimeCountDown and
 * stopTimeCountDown control one ObjectAnimator, whose end listener restarts it while animCount is
 * below MAX_ANIM_COUNT.
 */
package com.obnetix.app.ui.custom.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutTimerLuckyMoneyFloatViewBinding
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.VisibilityChangedListener

class TimerLuckyMoneyView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    companion object {
        const val MODE_UNSET = -1
        const val MODE_COUNTDOWN = 1
        const val MODE_READY = 2
        const val MODE_OPEN = 3
        const val MAX_ANIM_COUNT = 2
    }

    var onVisibilityChangedListener: VisibilityChangedListener? = null

    val binding = LayoutTimerLuckyMoneyFloatViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at MODE_UNSET, so the first applyUIMode call with a real mode is never skipped.
     */
    var currentUIMode = MODE_UNSET

    fun applyUIMode(uiMode: Int) {
        // Calling again with the current mode does nothing. A value outside the three modes is
        // stored but changes no view.
        if (currentUIMode == uiMode) {
            return
        }
        currentUIMode = uiMode
        when (uiMode) {
            MODE_COUNTDOWN -> {
                binding.ttlFrame.visibility = View.GONE
                binding.senderFrame.visibility = View.VISIBLE
            }
            MODE_READY -> {
                binding.ttlFrame.visibility = View.VISIBLE
                binding.senderFrame.visibility = View.GONE
            }
            MODE_OPEN -> {
                binding.ttlFrame.visibility = View.VISIBLE
                binding.senderFrame.visibility = View.GONE
                binding.luckyMoneyFloatText.setText(R.string.open2)
            }
        }
    }

    fun updateCount(count: Int) {
        // One or less is hidden with INVISIBLE, which keeps its space: 1 hides the text and 3
        // shows "3".
        if (count <= 1) {
            binding.timingCountText.visibility = View.INVISIBLE
        } else {
            binding.timingCountText.visibility = View.VISIBLE
            binding.timingCountText.text = count.toString()
        }
    }

    var animCount = 0
    var timeCountDownAnim: ObjectAnimator = createTimeCountDownAnim()

    fun startTimeCountDown() {
        animCount = 0
        timeCountDownAnim.start()
    }

    fun stopTimeCountDown() {
        // The count is set to its limit before end() so the end callback does not restart the swing.
        animCount = MAX_ANIM_COUNT
        timeCountDownAnim.end()
    }

    fun createTimeCountDownAnim(): ObjectAnimator {
        // Rotates this view through 13 keyframes that shrink from 30 degrees to 0. That gives 12
        // steps of about 67ms within the 800ms duration.
        val animator = ObjectAnimator.ofFloat(
            this,
            "rotation",
            30f, -30f, 25f, -25f, 20f, -20f, 15f, -15f, 10f, -10f, 5f, -5f, 0f
        )
        animator.startDelay = 500L
        animator.duration = 800L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // With MAX_ANIM_COUNT at 2, the first run ends at count 0 and restarts, ends at
                // count 1 and restarts, then ends at count 2 and stops. That is three swings, each
                // after a 500ms delay.
                if (animCount < MAX_ANIM_COUNT) {
                    animator.startDelay = 500L
                    animator.start()
                    animCount++
                }
            }
        })
        return animator
    }


    fun loadPhoto(photoUrl: String) {
        ImageLoader5.loadAvatar(photoUrl, binding.senderIcon)
    }

    fun setTime(time: String) {
        binding.luckyMoneyFloatText.text = time
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The listener is told about every call, even when the visibility does not change.
        onVisibilityChangedListener?.onVisibilityChanged(visibility)
    }
}
