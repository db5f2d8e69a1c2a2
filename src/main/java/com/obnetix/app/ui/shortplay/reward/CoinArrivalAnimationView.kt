/*
 * Plays a one-shot burst of coin images over this view's area. startAnimation adds 15 ImageViews
 * spread along the bottom edge, and each coin fades in, rises about 35dp with a random sideways
 * drift, then falls back while fading out. All the per-coin sets run together in one AnimatorSet
 * held in animatorSet, with start times shuffled in 50 ms steps. restartAnimation cancels any
 * running burst and waits for layout if the size is still zero. The end or cancel listener clears
 * animatorSet and removes the coins, and detaching calls reset.
 */
package com.obnetix.app.ui.shortplay.reward

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.obnetix.app.R
import com.pelmebex.bidding.dpToPx
import com.pelmebex.bidding.scaleToInt

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * 金币飞出动画 View
 * 金币从底部随机顺序向上飞起，再落回并淡出
 */
class CoinArrivalAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Coins added by the current burst; removeCoinViews detaches them and empties the list.
     */
    private val coinViews = mutableListOf<ImageView>()
    /**
     * Set only while a burst is running; the set's listener clears it on end or cancel.
     */
    private var animatorSet: AnimatorSet? = null
    private val random = Random(System.currentTimeMillis())
    // 起飞高度的随机浮动范围（px）
    private val heightJitterPx = 10.0f.scaleToInt()

    fun restartAnimation() {
        // Canceling fires the old set's listener, which removes its coins before new ones are
        // added.
        cancelAnimation()
        if (width == 0 || height == 0) {
            // Before first layout, width and height are 0, so this defers one frame and skips the
            // burst if the view was detached or still has no size.
            post {
                if (isAttachedToWindow && width > 0 && height > 0) {
                    startAnimation()
                }
            }
        } else {
            startAnimation()
        }
    }

    fun cancelAnimation() {
        animatorSet?.cancel()
    }

    fun reset() {
        cancelAnimation()
        removeCoinViews()
    }

    private fun removeCoinViews() {
        // Coins already removed by their own fade-out have no parent, so the safe cast skips them.
        ArrayList(coinViews).forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        coinViews.clear()
    }

    private fun startAnimation() {
        if (!isAttachedToWindow) {
            return
        }
        val coinSizePx = 20.0f.dpToPx()
        val areaWidth = width.toFloat()
        val areaHeight = height.toFloat()

        val coinAnimators = mutableListOf<Animator>()
        val coinCount = 15 // 同时飞出金币的总数
        // Example: a width of 320px with a 60px coin gives stepX (320-60)/15 ≈ 17.3, so coin 14
        // starts at most at 242.7+17.3 = 260, still inside the area. If the area is no wider than
        // a coin, every coin starts at x 0.
        val stepX = if (areaWidth > coinSizePx) (areaWidth - coinSizePx) / coinCount else 0f

        // 随机分配顺序
        val delayIndices = (0 until coinCount).toList().shuffled(random)

        // 创建约15个金币，随机顺序飞出并飞回
        for (i in 0 until coinCount) {
            val coinView = ImageView(context).apply {
                setImageResource(R.drawable.short_play_reward_coin)
                layoutParams = LayoutParams(coinSizePx.toInt(), coinSizePx.toInt())
                alpha = 0f
            }
            addView(coinView)
            coinViews.add(coinView)

            // 将金币平均分布在底部，确保不超出边界
            val baseStartX = i * stepX
            val startXRandomOffset = if (stepX > 0) random.nextFloat() * stepX else 0f
            val startX = baseStartX + startXRandomOffset
            // Each coin starts with its bottom edge on the view's bottom edge.
            val startY = areaHeight - coinSizePx  // 从下方边缘开始
            coinView.translationX = startX
            coinView.translationY = startY

            // 随机一个方向偏移
            val flightOffsetRatio = 0.1f + random.nextFloat() * 0.1f
            // The drift is 10–20% of the width, for example 32–64px at 320px. The peak x moves up
            // to that far in a random direction, and the landing x moves up to half of it again
            // from the peak.
            val flightOffsetX = areaWidth * flightOffsetRatio
            val randomDirection = if (random.nextBoolean()) 1 else -1
            val middleOffsetX = startX + flightOffsetX * random.nextFloat() * randomDirection
            val targetOffsetX =
                middleOffsetX + (if (random.nextBoolean()) 1 else -1) * random.nextFloat() * (flightOffsetX * 0.5f)
            // The clamps keep the coin inside [0, width - coin size] at both the peak and the
            // landing.
            val middleX = max(0f, min(middleOffsetX, areaWidth - coinSizePx))
            val targetX = max(0f, min(targetOffsetX, areaWidth - coinSizePx))

            // 金币向上飞
            val moveDuration = 700L
            // The peak sits 35dp above the start, plus a random amount centered on zero and spread
            // over heightJitterPx, passed through dpToPx.
            val topTarget = startY - (35.0f.dpToPx() + (random.nextFloat() * heightJitterPx - heightJitterPx / 2.0f).dpToPx())
            // The clamp at 0 stops coins from rising past the top edge on short views.
            val targetY = max(0f, topTarget)
            val fadeInDuration = 200L
            val fadeOutDuration = 400L
            val staggerDelay = 50L

            // 1. 从底部隐藏位置淡入
            val fadeIn = ObjectAnimator.ofFloat(coinView, "alpha", 0f, 1f).apply {
                duration = fadeInDuration
            }
            // 2. 向上飞行
            val moveUpY = ObjectAnimator.ofFloat(coinView, "translationY", startY, targetY).apply {
                interpolator = DecelerateInterpolator(1.5f)
                duration = moveDuration
            }
            val moveUpX = ObjectAnimator.ofFloat(coinView, "translationX", startX, middleX).apply {
                interpolator = DecelerateInterpolator(1.2f)
                duration = moveDuration
            }
            val moveUpSet = AnimatorSet().apply {
                playTogether(fadeIn, moveUpY, moveUpX)
            }

            // 3. 向下飞行回到起始高度
            val moveDownY = ObjectAnimator.ofFloat(coinView, "translationY", targetY, startY).apply {
                interpolator = AccelerateInterpolator(1.5f)
                duration = moveDuration
            }
            val moveDownX = ObjectAnimator.ofFloat(coinView, "translationX", middleX, targetX).apply {
                interpolator = AccelerateInterpolator(1.2f)
                duration = moveDuration
            }
            // 4. 下落过程中淡出
            val fadeOut = ObjectAnimator.ofFloat(coinView, "alpha", 1f, 0f).apply {
                duration = fadeOutDuration
                // The fade starts 400 ms into the 700 ms fall and lasts 400 ms, so the coin is
                // invisible at 800 ms and is removed then.
                startDelay = 400L
                addListener(object : AnimatorListenerAdapter() {
                    // The parent check makes a later removeCoinViews or a repeated end harmless.
                    override fun onAnimationEnd(animation: Animator) {
                        // 直接移除 View，不保留
                        if (coinView.parent != null) {
                            (coinView.parent as? ViewGroup)?.removeView(coinView)
                        }
                    }
                })
            }
            val moveDownSet = AnimatorSet().apply {
                playTogether(moveDownY, moveDownX, fadeOut)
            }
            val singleCoinSet = AnimatorSet().apply {
                playSequentially(moveUpSet, moveDownSet)
                // delayIndices is a shuffle of 0..14, so each coin gets a distinct delay of 0–700
                // ms in random order.
                startDelay = delayIndices[i].toLong() * staggerDelay
            }

            coinAnimators.add(singleCoinSet)
        }

        // 创建总动画集合，将所有金币并行播放
        val initialDelay = 100L

        // Timing: 100 ms initial delay, up to 700 ms stagger, 700 ms rise and 800 ms fall, so the
        // last coin finishes about 2300 ms after start.
        animatorSet = AnimatorSet().apply {
            startDelay = initialDelay
            playTogether(coinAnimators)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing here lets restartAnimation and cancelAnimation see that no burst is
                    // running.
                    animatorSet = null
                    removeCoinViews()
                }

                // Cancel also reaches onAnimationEnd, so removeCoinViews may run twice, which does
                // nothing the second time because the list is already empty.
                override fun onAnimationCancel(animation: Animator) {
                    animatorSet = null
                    removeCoinViews()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels and strips the coins so no animator keeps running on a detached view.
        reset()
    }

    companion object {
        private const val coinCount = 15 // 同时飞出金币的总数
        private const val logTag = "CoinArrivalView"
        private const val coinSizeDp = 20.0f
        private const val flyHeightDp = 35.0f
        private const val moveDuration = 700L
        private const val fadeInDuration = 200L
        private const val fadeOutDuration = 400L
        private const val staggerDelay = 50L
    }
}
