/*
 * Success overlay that grows into view from nothing, then pulses its coin image and amount text,
 * and reports the end to a callback the caller supplies. playAnimation starts it, deferring
 * through post until the view has a size. buildAndStartAnimation builds the whole chain into
 * playingAnimator, which a new call, cancelAnimation or detaching cancels. Cancelling an
 * AnimatorSet also delivers onAnimationEnd, so the callback runs whether the chain finishes or is
 * cut short.
 */
package com.obnetix.app.ui.shortplay.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.obnetix.app.databinding.LayoutShortPlayWatchRewardReceivedBinding
import com.pelmebex.bidding.ElasticOutInterpolator

/** 看剧领金币领取成功视图 */
class ShortPlayRewardReceivedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutShortPlayWatchRewardReceivedBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var playingAnimator: AnimatorSet? = null

    init {
        // Starts at scale 0 so nothing shows until the appear step runs.
        scaleX = 0f
        scaleY = 0f
    }

    /**
     * 播放领取成功动画：入场 scale 0->1 + 金币/文字弹跳。
     */
    fun playAnimation(onAnimationEnd: (() -> Unit)? = null) {
        // Cancels an earlier run first; that run's callback still fires through its end listener.
        playingAnimator?.cancel()
        // Without a size the pivot would sit at 0, so the start waits for a posted run after
        // layout.
        if (width == 0 || height == 0) {
            post { playWhenLaidOut(onAnimationEnd) }
        } else {
            // A pivot at the top centre makes the view grow downward from the middle of its top
            // edge.
            pivotX = (width / 2F)
            pivotY = 0F
            buildAndStartAnimation(onAnimationEnd)
        }
    }

    private fun playWhenLaidOut(onAnimationEnd: (() -> Unit)?) {
        // If the view left the window before the posted run, nothing starts and the callback is
        // never invoked.
        if (!isAttachedToWindow) return
        pivotX = (width / 2F)
        pivotY = 0F
        buildAndStartAnimation(onAnimationEnd)
    }

    private fun buildAndStartAnimation(onAnimationEnd: (() -> Unit)? = null) {
        // Appear step is a 200 ms decelerating scale from 0 to 1 on both axes. After it, the coin
        // and amount pulses of 1 to 1.3 to 1 run together for 1600 ms with the elastic
        // interpolator.
        val appearAnimator = ObjectAnimator.ofFloat(this, SCALE_X, 0F, 1F)
        val appearYAnimator = ObjectAnimator.ofFloat(this, SCALE_Y, 0F, 1F)
        val appearAnimatorSet = AnimatorSet().apply {
            playTogether(appearAnimator, appearYAnimator)
            interpolator = DecelerateInterpolator()
            duration = 200L
        }

        val bounceInterpolator = ElasticOutInterpolator()
        val goldCoinXAnimator = ObjectAnimator.ofFloat(
            binding.ivRewardReceived, SCALE_X, 1.0F, 1.3F, 1.0F
        )
        val goldCoinYAnimator = ObjectAnimator.ofFloat(
            binding.ivRewardReceived, SCALE_Y, 1.0F, 1.3F, 1.0F
        )
        val goldCoinAnimatorSet = AnimatorSet().apply {
            playTogether(goldCoinXAnimator, goldCoinYAnimator)
            interpolator = bounceInterpolator
            duration = 1600L
        }
        val amountXAnimator = ObjectAnimator.ofFloat(
            binding.tvRewardReceived, SCALE_X, 1.0F, 1.3F, 1.0F
        )
        val amountYAnimator = ObjectAnimator.ofFloat(
            binding.tvRewardReceived, SCALE_Y, 1.0F, 1.3F, 1.0F
        )
        val amountAnimatorSet = AnimatorSet().apply {
            playTogether(amountXAnimator, amountYAnimator)
            interpolator = bounceInterpolator
            duration = 1600L
        }
        // Child pivots come from the children's sizes at build time, centring each pulse; an
        // unmeasured child would scale from its corner.
        binding.ivRewardReceived.pivotX = (binding.ivRewardReceived.width / 2F)
        binding.ivRewardReceived.pivotY = (binding.ivRewardReceived.height / 2F)
        binding.tvRewardReceived.pivotX = (binding.tvRewardReceived.width / 2F)
        binding.tvRewardReceived.pivotY = (binding.tvRewardReceived.height / 2F)
        val segueAnimatorSet = AnimatorSet().apply {
            playTogether(goldCoinAnimatorSet, amountAnimatorSet)
        }

        // The chain is stored so later calls, cancelAnimation and detachment can stop it.
        playingAnimator = AnimatorSet().apply {
            playSequentially(appearAnimatorSet, segueAnimatorSet)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd?.invoke()
                }
            })
            start()
        }
    }

    fun cancelAnimation() {
        playingAnimator?.cancel()
        playingAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here also invokes the pending callback, since the end listener fires on
        // cancel.
        playingAnimator?.cancel()
    }

    fun setRewardAmountText(rewardText: CharSequence) {
        binding.tvRewardReceived.text = rewardText
    }

    fun setIndicatorText(indicatorText: CharSequence) {
        binding.tvIndicatorText.text = indicatorText
    }
}
