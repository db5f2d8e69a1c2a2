/*
 * Shows a live-room reward widget: a lucky-money icon with a countdown ring and time text that,
 * when a coin reward arrives, turns into a gold coin with a rising "+N" label and then either
 * swaps back or shrinks away. showRewardGuide stores the guide, resets the icons and starts the
 * countdown. showReward goes through showCoinReward, which picks swap or pop-in by whether a guide
 * was stored, then clears it. The label animation and the countdown post delayed messages to
 * TaskHandler, which ends the coin display or hides the view. All teardown runs from the
 * activity's ON_DESTROY.
 */
package com.obnetix.app.ui.custom.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.CustomLiveShowRewardBinding
import com.obnetix.app.model.data.liveshow.LiveShowReward
import com.obnetix.app.model.data.liveshow.LiveShowRewardGuide
import com.obnetix.app.ui.livegroup.multi.ftl.SoundManager
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.VisibilityChangedListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 直播间的福利动画
 */
class LiveShowRewardCoinView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs), LifecycleObserver {

    companion object {
        /**
         * Posted 1500 ms after the "+N" label finishes rising; handling it hides the label and
         * ends the coin display.
         */
        const val MSG_ANIMATE_COIN = 1

        /**
         * Posted 2000 ms after the countdown drops below zero; handling it hides the whole view.
         */
        const val MSG_HIDE_VIEW = 2

        /**
         * Declared as an extension so it can reach the private activity; it routes to the guide's
         * redirectUrl and logs a click event.
         */
        private fun LiveShowRewardCoinView.onRewardClick(rewardGuide: LiveShowRewardGuide, view: View) {
            SquareRouter.route(activity, rewardGuide.redirectUrl)
            Analytics.logEvent("LiveShowRewardClick")
        }
    }

    val binding = CustomLiveShowRewardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The context must resolve to a BaseActivity, otherwise this cast throws while the view is
     * being built.
     */
    private val activity = CommonUtils.getActivity(context) as BaseActivity

    init {
        // Registers the view so that onDestroy runs on the activity's ON_DESTROY.
        activity.lifecycle.addObserver(this)
    }

    private val soundManager = SoundManager(activity)

    private var rewardGuide: LiveShowRewardGuide? = null

    var onVisibilityChangedListener: VisibilityChangedListener? = null

    private var timerDisposable: Disposable? = null

    /**
     * Lazy, so the handler is created on first use by the listeners or countdown rather than
     * during construction.
     */
    private val taskHandler: TaskHandler by lazy {
        TaskHandler(this)
    }

    /**
     * All four sets are built once in init and restarted on each show, so their start and end
     * values must match the states set by resetToFirstState and resetToSecondState.
     */
    private val firstSwapAnimator = AnimatorSet()

    private val swapBackAnimator = AnimatorSet()

    private val popInAnimator = AnimatorSet()

    private val popOutAnimator = AnimatorSet()

    private val textSlideAnimator: ObjectAnimator

    init {
        soundManager.loadSound(R.raw.lucky_money)
        // 福袋变成金币
        firstSwapAnimator.playTogether(ObjectAnimator.ofFloat(binding.luckyMoneyIcon, SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(binding.luckyMoneyIcon, SCALE_Y, 1f, 0f),
                ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_Y, 0f, 1f))
        firstSwapAnimator.interpolator = DecelerateInterpolator()
        firstSwapAnimator.duration = 400
        // 金币变成福袋
        swapBackAnimator.playTogether(ObjectAnimator.ofFloat(binding.luckyMoneyIcon, SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(binding.luckyMoneyIcon, SCALE_Y, 0f, 1f),
                ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_Y, 1f, 0f))
        swapBackAnimator.interpolator = DecelerateInterpolator()
        swapBackAnimator.duration = 600
        // 直接出现的动画: 金币弹入
        popInAnimator.playTogether(ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_Y, 0f, 1f))
        popInAnimator.duration = 400
        popInAnimator.interpolator = OvershootInterpolator(3f)
        // 消失的动画
        popOutAnimator.playTogether(ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(binding.goldCoinIcon, SCALE_Y, 1f, 0f))
        popOutAnimator.duration = 400
        popOutAnimator.interpolator = AccelerateInterpolator()
        // Shrinking out ends by hiding the whole view, which also reaches
        // onVisibilityChangedListener through the overridden setVisibility.
        popOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
        // 文字上升动画
        textSlideAnimator = ObjectAnimator.ofFloat(binding.goldCoinText, TRANSLATION_Y,
                CommonUtils.dpToPx(26f), CommonUtils.dpToPx(5f))
        textSlideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.goldCoinText.visibility = View.VISIBLE

                // Drops any end message still queued from an earlier reward, so it cannot fire
                // while a new label is rising.
                taskHandler.removeMessages(MSG_ANIMATE_COIN)
            }

            override fun onAnimationEnd(animation: Animator) {
                // 文字显示1.5S后, 要消失了
                taskHandler.removeMessages(MSG_ANIMATE_COIN)
                // Removing before sending keeps at most one pending message, so the 1.5 s always
                // counts from the latest slide's end.
                taskHandler.sendMessageDelayed(taskHandler.obtainMessage(MSG_ANIMATE_COIN), 1500)
            }
        })
        textSlideAnimator.interpolator = DecelerateInterpolator()
        textSlideAnimator.duration = 400
        // 初始化这个view是隐藏的
        visibility = View.GONE
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }

    fun cancelCoinAnimations() {
        firstSwapAnimator.end()
        swapBackAnimator.end()
    }

    fun cancelPopOut() {
        if (popOutAnimator.isStarted || popOutAnimator.isRunning) {
            popOutAnimator.end()
        }
    }

    /**
     * 开始福利倒计时
     */
    fun startCountdown(showReward: LiveShowRewardGuide) {
        disposeTimer()

        var timeRemained = 0f

        // Short rewards tick twice a second, e.g. ttl 45 ticks every 500 ms; ttl 61 or more ticks
        // every second.
        val interval = if (showReward.ttl <= 60) 500L else 1000L

        // interval emits tick 0 at once, so the first value shows the full ttl; the stream is
        // bound to the activity lifecycle.
        timerDisposable = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.bindToLifecycle(activity))
                .subscribe { i ->
                    timeRemained = showReward.ttl - i * interval / 1000f
                    // Example with ttl 3 and 500 ms: ticks 0 to 6 give 3.0 down to 0.0, and tick 7
                    // gives -0.5, ending the countdown after 3.5 s.
                    if (timeRemained < 0) {
                        // Passing true hides the ring but keeps the time text's space as
                        // INVISIBLE, so the layout does not jump before the hide message.
                        updateTimeSpace(true)
                        disposeTimer()

                        taskHandler.sendMessageDelayed(taskHandler.obtainMessage(MSG_HIDE_VIEW), 2000)
                    } else {
                        // Progress is the remaining share of totalDuration, e.g. 30 of 60 gives
                        // 0.5; a zero totalDuration would divide by zero, so it shows full
                        // instead.
                        binding.progressRing.progress =
                                if (showReward.totalDuration != 0) {
                                    timeRemained / showReward.totalDuration
                                } else {
                                    1f   // 显示100%
                                }
                        // The remaining seconds are truncated to an int, so 2.5 displays as 2.
                        binding.timeRemainedText.text =
                                TimeUtils.formatDuration(timeRemained.toInt())
                    }
                }
    }

    fun showCoinLayers() {
        binding.progressRing.visibility = View.VISIBLE
        binding.timeRemainedText.visibility = View.VISIBLE
    }

    /**
     * Lucky money at full size and coin at zero, matching the start values of firstSwapAnimator.
     */
    fun resetToFirstState() {
        binding.luckyMoneyIcon.scaleX = 1f
        binding.luckyMoneyIcon.scaleY = 1f
        binding.goldCoinIcon.scaleX = 0f
        binding.goldCoinIcon.scaleY = 0f
        binding.goldCoinText.visibility = View.INVISIBLE
    }

    /**
     * Coin at full size and lucky money at zero, matching the end of firstSwapAnimator and the
     * start of popOutAnimator.
     */
    fun resetToSecondState() {
        binding.luckyMoneyIcon.scaleX = 0f
        binding.luckyMoneyIcon.scaleY = 0f
        binding.goldCoinIcon.scaleX = 1f
        binding.goldCoinIcon.scaleY = 1f
        binding.goldCoinText.visibility = View.INVISIBLE
    }

    // 显示领取到金币了
    fun showCoinReward(num: Int) {
        binding.goldCoinText.text = "+$num"

        // Captured before clearing. Clearing the guide makes the later MSG_ANIMATE_COIN shrink the
        // coin away unless a new guide arrives first.
        val hasRewardGuide = rewardGuide != null

        rewardGuide = null

        // With no argument, the time text keeps its space only if it is visible now.
        updateTimeSpace()
        disposeTimer()

        // With a guide shown, the coin replaces the lucky money and the label rises at once.
        // Without one, the coin pops in over 400 ms and the label waits 300 ms, overlapping the
        // pop-in's end.
        if (hasRewardGuide) {
            // 金币将动画替换掉福利区域
            firstSwapAnimator.start()

            textSlideAnimator.startDelay = 0
        } else {
            cancelCoinAnimations()
            resetToSecondState()
            popInAnimator.start()

            textSlideAnimator.startDelay = 300
        }

        textSlideAnimator.start()

        // 播放金币音效
        soundManager.playSound(R.raw.lucky_money)
    }

    internal fun hideCoinView() {
        visibility = View.GONE

        // A null token clears every queued message, both the coin-end and the hide message.
        taskHandler.removeCallbacksAndMessages(null)

        cancelCoinAnimations()
        disposeTimer()
        updateTimeSpace()
    }

    internal fun showRewardGuide(rewardGuide: LiveShowRewardGuide) {
        cancelPopOut()
        visibility = View.VISIBLE

        // Cancels a hide still queued from an earlier countdown that expired.
        taskHandler.removeMessages(MSG_HIDE_VIEW)

        this.rewardGuide = rewardGuide

        // While a coin display is still running, the icons are left alone. Because rewardGuide is
        // now set, the handler's swap-back later restores the guide state.
        if (!isAnimating()) {
            cancelCoinAnimations()
            resetToFirstState()
            showCoinLayers()
        }

        startCountdown(rewardGuide)
        // The listener captures this guide, so each call replaces the previous redirect target.
        binding.iconsParent.setOnClickListener { view -> onRewardClick(rewardGuide, view) }
    }

    internal fun showReward(liveShowReward: LiveShowReward) {
        cancelPopOut()
        visibility = View.VISIBLE

        taskHandler.removeMessages(MSG_HIDE_VIEW)

        showCoinReward(liveShowReward.rewardCount)
    }

    /**
     * True during the label slide and during the 1.5 s wait before the end message.
     */
    internal fun isAnimating(): Boolean =
            textSlideAnimator.isStarted ||
                    textSlideAnimator.isRunning ||
                    taskHandler.hasMessages(MSG_ANIMATE_COIN)

    /**
     * The default is evaluated at each call, reading the time text's visibility at that moment.
     */
    private fun updateTimeSpace(needTvTimeRemainedSpace: Boolean = binding.timeRemainedText.visibility == VISIBLE) {
        // 隐藏进度环占据的空间
        binding.progressRing.visibility = View.GONE

        binding.timeRemainedText.visibility = if (needTvTimeRemainedSpace) View.INVISIBLE else View.GONE
    }

    // region ===== visibility =====

    override fun setVisibility(visibility: Int) {
        // Every visibility change, including those from animators and the handler, is passed on to
        // the listener.
        super.setVisibility(visibility)

        onVisibilityChangedListener?.onVisibilityChanged(visibility)
    }

    // endregion ===== visibility =====

    // region ===== lifecycle =====

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposeTimer()

        // Listeners are removed before end(), because end() fires onAnimationEnd, which would
        // otherwise queue MSG_ANIMATE_COIN here or set GONE for popOutAnimator.
        textSlideAnimator.removeAllListeners()
        textSlideAnimator.end()

        firstSwapAnimator.end()
        swapBackAnimator.end()

        popInAnimator.removeAllListeners()
        popInAnimator.end()

        popOutAnimator.removeAllListeners()
        popOutAnimator.end()

        // Runs after the animators end, so nothing queued during teardown survives.
        taskHandler.removeCallbacksAndMessages(null)

        soundManager.release()
    }

    // endregion ===== lifecycle =====

    class TaskHandler(view: LiveShowRewardCoinView) : Handler() {
        /**
         * A weak reference keeps queued delayed messages from holding the view; messages are
         * dropped once it is collected.
         */
        val viewRef: WeakReference<LiveShowRewardCoinView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val rewardCoinView = viewRef.get() ?: return
            when (msg.what) {
                MSG_ANIMATE_COIN -> {
                    rewardCoinView.binding.goldCoinText.visibility = View.INVISIBLE
                    // 如果已经弹出过福利广告了, 退出之前的状态才是福利广告的
                    // 如果还没弹出过, 那么恢复到初始状态
                    if (rewardCoinView.rewardGuide == null) {
                        rewardCoinView.popOutAnimator.start()
                    } else {
                        rewardCoinView.swapBackAnimator.start()
                        rewardCoinView.showCoinLayers()
                    }
                }
                MSG_HIDE_VIEW -> {
                    // Sent only after the countdown expires.
                    rewardCoinView.visibility = View.GONE
                }
            }
        }
    }
}
