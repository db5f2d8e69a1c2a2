/*
 * Floating reward badge that cycles one reward through several views: a title, then an expanding
 * bar with the watch duration and coin count, then a coin count with a progress ring. refresh
 * starts the cycle. It shows the title and posts a one-second delayed switch to the bar animation.
 * The bar sequence's end listener then swaps to the coin state and fades its text in.
 * applyReceivedState interrupts the cycle with the received view, and its show callback runs the
 * bar sequence again. refresh, applyReceivedState and hide each call cancelAnimations first, which
 * stops every animator field and the pending runnable, so only one cycle drives the views at a
 * time.
 */
package com.obnetix.app.ui.shortplay.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutShortPlayRewardIndicatorBinding
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchDuration
import com.obnetix.app.ui.taskcenter.TaskCenterActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleToInt

/** 看剧领金币浮标，点击跳转任务中心并上报埋点 */
class ShortPlayRewardIndicator(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutShortPlayRewardIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reward to display; with null, refresh hides the badge, and the coin and received texts fall
     * back to a count of 0.
     */
    var reward: UserTaskDailyWatchDuration? = null
    /**
     * Expand-and-shake pair nested inside sequenceSet, kept so cancelAnimations can stop it
     * directly.
     */
    private var pulseSet: AnimatorSet? = null
    private var sequenceSet: AnimatorSet? = null
    /**
     * Delayed switch from the title to the bar animation posted by showTitleState, kept so it can
     * be removed before it fires.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Holds only the shrink animator; the expand animator is reached through pulseSet.
     */
    private var widthAnimator: ValueAnimator? = null
    /**
     * Fade-in of the coin text started by the sequence end listener.
     */
    private var alphaAnimator: ObjectAnimator? = null

    init {
        // Hidden until refresh is called with a non-null reward; the click handler logs and opens
        // the task center in whatever state is showing.
        visibility = GONE
        setOnClickListener {
            Analytics.logEvent("PlayletDailyWatchRewardIconClick")
            TaskCenterActivity.startDefault(context)
        }
    }

    private fun cancelAnimations() {
        pulseSet?.cancel()
        pulseSet = null
        widthAnimator?.cancel()
        widthAnimator = null
        // Cleared before the cancel, whose end callback would otherwise still match it and apply
        // the coin state and fade.
        val previousSet = sequenceSet
        sequenceSet = null
        previousSet?.cancel()
        alphaAnimator?.cancel()
        alphaAnimator = null
        pendingRunnable?.let { removeCallbacks(it) }
        pendingRunnable = null
        // Also drops the received view at once, so an interrupted received state does not stay on
        // screen.
        binding.rewardReceivedCompoundView.hideImmediately()
    }

    fun refresh() {
        // A null reward hides the badge without logging the shown event.
        if (reward == null) {
            visibility = GONE
            return
        }
        // The shown event is logged on every refresh with a reward, not only the first.
        Analytics.logEvent("PlayletDailyWatchRewardIconShown")
        visibility = VISIBLE
        // Cancelling before restarting keeps a repeated refresh from stacking a second delayed
        // switch or a second sequence.
        cancelAnimations()
        showTitleState()
    }

    private fun showTitleState() {
        binding.apply {
            flLuckyMoneyInfo.visibility = VISIBLE
            tvIndicatorText.visibility = VISIBLE
            flRewardReminderParent.visibility = GONE
            progressRing.visibility = GONE
            luckyMoneyInfoCircleBg.visibility = VISIBLE
            rewardReceivedCompoundView.visibility = GONE
            tvIndicatorText.setText(R.string.short_play_watch_daily_reward_title)
        }
        // Removing any earlier runnable keeps at most one switch queued; the new one moves to the
        // bar after 1000 ms.
        pendingRunnable?.let { removeCallbacks(it) }
        pendingRunnable = Runnable { playDurationAnimation() }
        postDelayed(pendingRunnable!!, 1000L)
    }

    private fun playDurationAnimation() {
        binding.apply {
            flLuckyMoneyInfo.visibility = VISIBLE
            tvIndicatorText.visibility = GONE
            flRewardReminderParent.visibility = VISIBLE
            progressRing.visibility = GONE
            luckyMoneyInfoCircleBg.visibility = GONE
            rewardReceivedCompoundView.visibility = GONE
        }

        // Duration is divided by 60 and truncated, e.g. 150 gives 2.5 and shows 2; with a null
        // reward both texts keep their previous values.
        reward?.let { r ->
            binding.tvRewardReminderDuration.text = CommonUtils.getFormattedString(
                R.string.short_play_watch_daily_reward_duration, (r.duration / SECONDS_PER_MINUTE).toInt()
            )
            binding.tvRewardReminderReward.text = CommonUtils.getFormattedString(
                R.string.short_play_watch_daily_reward_reward, r.rewardCount
            )
        }

        // Same clear-then-cancel order as cancelAnimations, so a sequence replaced here never
        // reaches applyCoinState.
        val previousSet = sequenceSet
        sequenceSet = null
        previousSet?.cancel()

        // Both widths go through scaleToInt; expand runs min to max and shrink max back to min,
        // each over 800 ms.
        val widthMax = scaleToInt(BAR_WIDTH_MAX)
        val widthMin = scaleToInt(BAR_WIDTH_MIN)

        val expandAnimator = ValueAnimator.ofInt(widthMin, widthMax).apply {
            duration = 800L
            addUpdateListener { updateBarWidth(it) }
        }
        val shrinkAnimator = ValueAnimator.ofInt(widthMax, widthMin).apply {
            duration = 800L
            addUpdateListener { updateBarWidthSecond(it) }
        }
        widthAnimator = shrinkAnimator

        val shakeAnimator = ObjectAnimator.ofFloat(
            binding.ivLuckyMoney, "rotation", 0f, -SHAKE_ANGLE, SHAKE_ANGLE, 0f, -SHAKE_ANGLE, SHAKE_ANGLE, 0f
        ).apply { duration = 800L }

        pulseSet = AnimatorSet().apply {
            playTogether(expandAnimator, shakeAnimator)
        }

        // 展开并抖动，停留 3 秒后收起，结束后切换到金币状态
        sequenceSet = AnimatorSet().apply {
            play(pulseSet)
            // The 3000 ms delay counts from the start of the set, so after the 800 ms pulse the
            // shrink runs from about 3000 to 3800 ms, leaving the bar fully open for roughly 2.2
            // s.
            play(shrinkAnimator).after(pulseSet).after(3000L)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Only the sequence still stored in the field may switch to the coin state;
                    // cancelled or replaced sets were cleared from it first.
                    if (sequenceSet == animation) {
                        sequenceSet = null
                        applyCoinState()
                        binding.tvIndicatorText.alpha = 0f
                        binding.tvIndicatorText.visibility = VISIBLE
                        // Text starts at alpha 0 and fades to 1 over 300 ms; the animator is
                        // stored so cancelAnimations can stop it.
                        alphaAnimator = ObjectAnimator.ofFloat(binding.tvIndicatorText, "alpha", 0f, 1f).apply {
                            duration = 300L
                            start()
                        }
                    }
                }
            })
            start()
        }
    }

    /**
     * Writing the layout params back, rather than only changing the width, makes the bar lay out
     * again at the animated width.
     */
    private fun updateBarWidth(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val lp = binding.llRewardReminder.layoutParams
        lp.width = value
        binding.llRewardReminder.layoutParams = lp
    }

    private fun updateBarWidthSecond(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val lp = binding.llRewardReminder.layoutParams
        lp.width = value
        binding.llRewardReminder.layoutParams = lp
    }

    /**
     * Stops the running cycle and shows the received view with a plus-count text. Once the show
     * callback runs, it starts the bar sequence again, which ends in the coin state.
     */
    fun applyReceivedState() {
        cancelAnimations()
        binding.apply {
            flLuckyMoneyInfo.visibility = GONE
            tvIndicatorText.visibility = GONE
            flRewardReminderParent.visibility = GONE
            progressRing.visibility = GONE
            luckyMoneyInfoCircleBg.visibility = GONE
            rewardReceivedCompoundView.visibility = VISIBLE
        }
        binding.rewardReceivedCompoundView.setRewardAmountText(
            CommonUtils.getFormattedString(R.string.plus_int, reward?.rewardCount ?: 0)
        )
        binding.rewardReceivedCompoundView.show {
            playDurationAnimation()
        }
    }

    private fun applyCoinState() {
        binding.apply {
            flLuckyMoneyInfo.visibility = VISIBLE
            tvIndicatorText.visibility = VISIBLE
            flRewardReminderParent.visibility = GONE
            progressRing.visibility = VISIBLE
            luckyMoneyInfoCircleBg.visibility = GONE
            rewardReceivedCompoundView.visibility = GONE
            val count = reward?.rewardCount ?: 0
            tvIndicatorText.text = CommonUtils.getFormattedString(R.string.plus_int_coin, count)
        }
    }

    /**
     * Stops every animation and pending switch before hiding; within this class only refresh makes
     * the badge visible again.
     */
    fun hide() {
        cancelAnimations()
        visibility = GONE
    }

    /**
     * Progress is clamped to 0..1, e.g. 1.4 becomes 1 and -0.2 becomes 0.
     */
    fun setProgress(progress: Float) {
        binding.progressRing.setProgress(progress.coerceIn(0f, 1f))
    }

    companion object {
        private const val BAR_WIDTH_MAX = 107f
        private const val BAR_WIDTH_MIN = 50f
        private const val SECONDS_PER_MINUTE = 60.0f
        private const val SHAKE_ANGLE = 15f
    }
}
