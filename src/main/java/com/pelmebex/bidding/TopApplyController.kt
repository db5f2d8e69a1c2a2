/*
 * Shows a banner view pinned below the status bar in a FrameLayout parent, slides it in, shows a
 * ten-second countdown on it, then slides it out and removes it. show() first clears any earlier
 * run (pending removal, countdown, animations), then attaches the view, lets the caller bind
 * content and starts the countdown. When the countdown finishes, the slide-out starts and a
 * delayed runnable calls onDismissed and detaches the view. cancel() stops all of this but leaves
 * the view attached.
 */
package com.pelmebex.bidding

import com.trello.rxlifecycle3.android.ActivityEvent
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.topapply.TopApplyView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class TopApplyController(
    val mActivity: BaseActivity,
    val mFLParent: FrameLayout
) {
    @Inject
    lateinit var squareService: SquareService

    var timeoutDisposable: Disposable? = null

    val topApplyView = TopApplyView(mFLParent.context)

    /**
     * Built once on first use; moves the view from 64 scaled units above its slot down to its
     * resting place.
     */
    private val slideInAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            topApplyView,
            View.TRANSLATION_Y,
            -ExtensionsKt.scaleFloat(64f),
            ExtensionsKt.scaleFloat(0f)
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
        }
    }

    private val slideOutAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            topApplyView,
            View.TRANSLATION_Y,
            ExtensionsKt.scaleFloat(0f),
            -ExtensionsKt.scaleFloat(64f)
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateInterpolator()
        }
    }

    /**
     * Posted with a delay so the view is removed only after the slide-out has played.
     */
    private val dismissRunnable = Runnable {
        onDismissed()
        removeTopApplyView()
    }

    init {
        // Must run before squareService is read, since a lateinit property throws while unset.
        AppComponentHolder.getAppComponent().inject(this)
    }

    private fun startCountdown() {
        val countdownDuration = 10
        val currentTimeMillis = System.currentTimeMillis()
        // 10 seconds becomes 10000 ms for Countdown.
        val countdownDurationMillis = countdownDuration * 1000L

        slideInAnimator.start()
        topApplyView.setCountDown(countdownDuration)

        // The activity's DESTROY binding ties the countdown to the activity's life.
        timeoutDisposable = Countdown.startCountdown(
            countdownDurationMillis,
            currentTimeMillis,
            mActivity.bindUntilEvent(ActivityEvent.DESTROY),
            {
                disposeCountdown()
                slideOutAnimator.start()
                // The delay equals ANIMATION_DURATION, 150 ms, the slide-out length.
                mFLParent.postDelayed(dismissRunnable, ANIMATION_DURATION)
            },
            {
                topApplyView.setCountDown(it.toInt())
            }
        )
    }

    private fun disposeCountdown() {
        timeoutDisposable?.dispose()
    }

    fun show(uiBinding: () -> Unit) {
        // Drops a pending dismissal from an earlier show, which would otherwise remove the newly
        // shown view.
        mFLParent.removeCallbacks(dismissRunnable)
        disposeCountdown()
        slideInAnimator.end()
        slideOutAnimator.end()
        addTopApplyView()
        // Places the view above its slot so it doesn't appear in place before sliding in.
        topApplyView.translationY = -ExtensionsKt.scaleFloat(64f)

        uiBinding()
        startCountdown()
    }

    fun cancel() {
        mFLParent.removeCallbacks(dismissRunnable)
        disposeCountdown()
        slideInAnimator.removeAllListeners()
        slideOutAnimator.removeAllListeners()
        slideInAnimator.end()
        slideOutAnimator.end()
    }

    open fun onDismissed() {

    }

    fun removeTopApplyView() {
        if (mFLParent.indexOfChild(topApplyView) != -1) {
            mFLParent.removeView(topApplyView)
        }
        disposeCountdown()
    }

    fun addTopApplyView() {
        // The guard keeps the view from being added twice, which addView rejects.
        if (mFLParent.indexOfChild(topApplyView) == -1) {
            mFLParent.addView(topApplyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ExtensionsKt.scaleToInt(64f)).apply {
                this.topMargin = CommonUtils.getStatusBarHeight()
                this.leftMargin = ExtensionsKt.scaleToInt(6f)
                this.rightMargin = ExtensionsKt.scaleToInt(6f)
            })
        }
    }

    companion object {
        const val ANIMATION_DURATION = 150L
    }

}
