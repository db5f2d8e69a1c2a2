/*
 * Shows the closing control of a round: a text banner that drops in and lifts away, and a progress
 * button that slides in from the right and counts down TTL_SECONDS. startCountdown records a start
 * time and calls updateCountdown every 50 ms on the main thread until the activity is destroyed. A
 * tap on the progress button, or the time left going below zero, cancels the timer, sends the
 * round to identifyingFTLSong and stops the current fragment's background music. show, hide, reset
 * and cancelAnimations drive the four animators. A one-shot layout listener moves the progress
 * button to the top right when it lands at the top.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import com.trello.rxlifecycle3.android.ActivityEvent
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.obnetix.app.databinding.CustomFtlControlFinishBinding
import com.obnetix.app.model.data.livegroup.ftl.FTLRoundRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FTLControlFinishView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet
) : AbsFTLControlView(context, attributeSet) {


    /**
     * Inflated and attached to this view before init runs, so the animators below can target its
     * children.
     */
    private val binding = CustomFtlControlFinishBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the injection in init; reading it before that throws.
     */
    @Inject
    lateinit var squareService: SquareService
    private val slideInAnimator: ObjectAnimator
    private val slideOutAnimator: ObjectAnimator
    private val progressSlideInAnimator: ObjectAnimator
    private val progressSlideOutAnimator: ObjectAnimator
    /**
     * Subscription of the running countdown; cancelTimer disposes it but leaves the reference in
     * place.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Wall-clock time of the last startCountdown, read on each tick to compute the time left.
     */
    private var startTimeMillis = 0L

    init {
        // Injection runs first so squareService is set before any tap or timeout reaches
        // identifySong.
        AppComponentHolder.getAppComponent().inject(this)
        slideInAnimator = ObjectAnimator.ofFloat(binding.textView, View.TRANSLATION_Y, -CommonUtils.dpToPx(35f), 0f).apply {
            duration = 400L
            interpolator = AccelerateInterpolator()
        }

        // show starts this together with slideInAnimator, so with the 3000 ms delay the text lands
        // after 400 ms, stays about 2.6 s, then rises back 35 dp.
        slideOutAnimator = ObjectAnimator.ofFloat(binding.textView, View.TRANSLATION_Y, 0f, -CommonUtils.dpToPx(35f)).apply {
            duration = 400L
            startDelay = 3000L
            interpolator = AccelerateInterpolator()
        }

        // The progress button enters from 78 dp right of its laid-out place;
        // progressSlideOutAnimator plays the reverse.
        progressSlideInAnimator = ObjectAnimator.ofFloat(binding.flProgress, View.TRANSLATION_X, CommonUtils.dpToPx(78f), 0f).apply {
            duration = 500L
            interpolator = AccelerateInterpolator()
        }

        progressSlideOutAnimator = ObjectAnimator.ofFloat(binding.flProgress, View.TRANSLATION_X, 0f, CommonUtils.dpToPx(78f)).apply {
            duration = 500L
            interpolator = AccelerateInterpolator()
        }

        // A tap ends the round early; stopping the timer first means no later tick can report the
        // round a second time.
        bindThrottledClick(binding.flProgress) {
            controlParentView.clearAnimView()
            cancelTimer()
            identifySong()
            finishFragment()
        }

        // The progress view gets the same 22 second limit that updateCountdown measures against.
        binding.progressView.setTTLSecond(TTL_SECONDS)

        // Waits for attachment before using the view tree observer, then removes itself so the
        // layout listener is added once.
        binding.flProgress.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
            }

            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                binding.flProgress.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Once laid out, a progress view sitting at the top is pinned to the top right corner.
                        if (binding.flProgress.top != 0 || binding.flProgress.bottom != 0) {
                            // A top and bottom of zero means no layout yet, so the listener stays
                            // until real bounds arrive.
                            binding.flProgress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (binding.flProgress.top == 0) {
                                val params = binding.flProgress.layoutParams as FrameLayout.LayoutParams
                                params.gravity = Gravity.TOP or Gravity.RIGHT
                                params.bottomMargin = 0
                                // The bottom margin is cleared so it no longer offsets the view
                                // once it sits at the top.
                                params.topMargin = CommonUtils.dpToPxInt(10f)
                                binding.flProgress.layoutParams = params
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    private fun cancelTimer() {
        timerDisposable?.also {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Returns without effect unless the context resolves to a LiveGroupActivity; it only stops the
     * background music, and only when the current fragment is a MultiModeLiveGroupFragment.
     */
    private fun finishFragment() {
        val activity = CommonUtils.getActivity(context) as? LiveGroupActivity ?: return
        val bgmController = (activity.currentFragment as? MultiModeLiveGroupFragment)?.bgmController
        bgmController?.stop()
    }

    /**
     * Restarts from now, and any earlier timer is disposed first so two intervals never tick
     * together. The first tick fires at once, then every 50 ms, until the activity reaches
     * DESTROY.
     */
    fun startCountdown() {
        startTimeMillis = System.currentTimeMillis()
        cancelTimer()
        timerDisposable = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateCountdown() }
    }

    private fun updateCountdown() {
        val timeElapsed = System.currentTimeMillis() - startTimeMillis
        // Example: 1,000 ms after start this is 22,000 − 1,000 = 21,000; at 22,030 ms it is −30
        // and the timeout path runs. Exactly 0 is still shown and times out on the next tick.
        val remaining = (TTL_SECONDS * 1000 - timeElapsed).toInt()
        if (remaining < 0) {
            // Timed out.
            cancelTimer()
            identifySong()
            finishFragment()
            return
        }
        binding.progressView.setTimeMillis(remaining)
    }

    /**
     * Sends the game id and round only when chapterSyncCache is set; the response is ignored and
     * errors are only printed.
     */
    private fun identifySong() {
        chapterSyncCache?.let {
            val gameId = it.gameId
            squareService.identifyingFTLSong(gameId, FTLRoundRequest(it.round))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({}, { it.printStackTrace() })
        }
    }

    /**
     * Ends any running animations, then plays the banner in and out and slides the progress button
     * in; the listener argument is not used.
     */
    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        visibility = View.VISIBLE
        slideInAnimator.start()
        slideOutAnimator.start()
        progressSlideInAnimator.start()
    }

    /**
     * Keeps the view visible while the progress button slides out; the banner snaps straight to
     * its raised position.
     */
    override fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        visibility = View.VISIBLE
        // Skip animation.
        slideOutAnimator.end()
        progressSlideOutAnimator.start()
    }

    override fun reset() {
        cancelAnimations()
        // GONE removes the view from layout as well as hiding it.
        visibility = View.GONE
    }

    /**
     * end() jumps each animator to its final value, and the out animators end after the in ones,
     * so the views are left raised or off to the right.
     */
    override fun cancelAnimations() {
        slideInAnimator.end()
        slideOutAnimator.end()
        progressSlideInAnimator.end()
        progressSlideOutAnimator.end()
    }

    companion object {
        /**
         * Countdown length in seconds, used both by the progress view and by the timeout check.
         */
        const val TTL_SECONDS = 22
    }
}
