/*
 * Plays a countdown by shrinking one image from full size to 0.4 three times, swapping the picture
 * at each repeat, and then shows a ready image at full size. A listener on the X animator drives
 * the picture swaps, and a listener on the set restores the ready state at the end. start makes
 * the view visible and runs it, stop ends it and hides, and release detaches the listeners.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlTimerBinding

class FTLTimer(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val binding: CustomFtlTimerBinding =
        CustomFtlTimerBinding.inflate(LayoutInflater.from(context), this, true)

    private val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivTimer, View.SCALE_X, 1f, 0.4f)

    private val animatorSet: AnimatorSet

    init {
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivTimer, View.SCALE_Y, 1f, 0.4f)
        // Two repeats give three 750 ms passes, 2250 ms in all, and exactly two repeat callbacks,
        // one per entry in frameResIds.
        scaleXAnimator.repeatCount = 2
        scaleYAnimator.repeatCount = 2
        animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 750
        }
        // Only the X animator gets this listener because Y runs with the same timing, so one
        // callback per pass is enough.
        scaleXAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Resetting here lets a restarted countdown begin again from the first picture.
                frameIndex = 0
                binding.ivTimer.setImageResource(R.drawable.ftl_timer_3)
            }

            // Each repeat shows the next countdown digit
            override fun onAnimationRepeat(animation: Animator) {
                // The bound check keeps frameIndex inside frameResIds if the repeat count ever
                // exceeds the frames.
                if (frameIndex < frameResIds.size) {
                    binding.ivTimer.setImageResource(frameResIds[frameIndex])
                    frameIndex++
                }
            }
        })
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.ivTimer.setImageResource(R.drawable.ftl_timer_is_ready)
                binding.ivTimer.scaleX = 1f
                binding.ivTimer.scaleY = 1f
            }
        })
    }

    /**
     * Declared after init but read only inside animation callbacks, which run after construction
     * has finished initializing it.
     */
    private val frameResIds = arrayListOf(R.drawable.ftl_timer_2, R.drawable.ftl_timer_1)

    private var frameIndex = 0

    fun start() {
        visibility = View.VISIBLE
        animatorSet.start()
    }

    fun release() {
        scaleXAnimator?.removeAllListeners()
        scaleXAnimator?.removeAllUpdateListeners()
        animatorSet?.removeAllListeners()
    }

    fun stop() {
        // Ending a running set fires its end listener, if it is still attached, so the ready image
        // and full scale are set before the view hides.
        animatorSet.end()
        visibility = View.GONE
    }

}
