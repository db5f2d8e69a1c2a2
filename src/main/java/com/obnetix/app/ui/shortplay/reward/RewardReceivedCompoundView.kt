/*
 * Shows a reward overlay: show makes it visible and plays the reward animation, and when that
 * animation completes it posts a fade-out 3000 ms later on the main-thread handler. The pending
 * runnable and the running animator are shared state. Each entry point cancels the animator first,
 * so a newer call replaces an older one.
 */
package com.obnetix.app.ui.shortplay.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.databinding.LayoutShortPlayRewardReceivedBinding

class RewardReceivedCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutShortPlayRewardReceivedBinding =
        LayoutShortPlayRewardReceivedBinding.inflate(LayoutInflater.from(context), this, true)

    private val handler = Handler(Looper.getMainLooper())
    private var animator: ObjectAnimator? = null
    private var hideRunnable: Runnable? = null

    fun setIndicatorText(indicatorText: CharSequence) {
        binding.shortPlayRewardReceivedView.setIndicatorText(indicatorText)
    }

    fun setRewardAmountText(rewardText: CharSequence) {
        binding.shortPlayRewardReceivedView.setRewardAmountText(rewardText)
    }

    fun show(onHidden: (() -> Unit)? = null) {
        visibility = VISIBLE
        alpha = 1f
        // Restoring alpha and cancelling a running fade lets show be called mid-fade; the cancel
        // clears animator, so the old fade's onHidden never runs.
        animator?.cancel()

        // Removes an earlier show's pending timer so it cannot fade this showing out early.
        hideRunnable?.let(handler::removeCallbacks)
        hideRunnable = null
        binding.coinArrivalView.reset()

        // Once the coin has arrived, keep the view visible for a while and then fade it out.
        binding.shortPlayRewardReceivedView.playAnimation {
            val dismissRunnable = Runnable {
                fadeOut(onHidden)
            }
            hideRunnable = dismissRunnable
            handler.postDelayed(dismissRunnable, REWARD_VISIBLE_DURATION_AFTER_ARRIVAL_MS)
        }
    }

    /**
     * Stops the timer and all animations and sets GONE at once; no onHidden callback is invoked.
     */
    fun hideImmediately() {
        animator?.cancel()
        animator = null
        hideRunnable?.let(handler::removeCallbacks)
        hideRunnable = null
        binding.coinArrivalView.cancelAnimation()
        binding.shortPlayRewardReceivedView.cancelAnimation()
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here keeps a posted fade or animation callback from running on a detached
        // view.
        hideImmediately()
    }

    fun fadeOut(onHidden: (() -> Unit)? = null) {
        animator?.cancel()
        // Fades from the current alpha, so a view at 0.5 goes to 0 over the same 300 ms.
        animator = ObjectAnimator.ofFloat(this, ALPHA, alpha, 0f).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    animator = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    // A cancel also ends the animator, after onAnimationCancel has cleared it.
                    if (animator !== animation) return
                    visibility = GONE
                    animator = null
                    onHidden?.invoke()
                }
            })
            start()
        }
    }

    private companion object {
        private const val REWARD_VISIBLE_DURATION_AFTER_ARRIVAL_MS = 3_000L
    }
}
