/*
 * Runs a grab control for a multi-player round: it shows a hint text and a grab button, runs a
 * three-second on-screen countdown, and sends a grab request for the current round when the button
 * is tapped. Slide animations move the hint and button in and out, and each show or hide first
 * ends whatever animation is running. startCountdown must be called to drive the counter, and the
 * timer it creates lives until it is restarted or the activity is destroyed. onGrabClick reads the
 * round from the base class's chapterSyncCache and does nothing when that is null.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import com.trello.rxlifecycle3.android.ActivityEvent
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlControlWaitGrabbingBinding
import com.obnetix.app.model.data.livegroup.ftl.FTLRoundRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ViewPresenter as MultiModeFTLManager
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FTLControlWaitGrabbing(
    context: Context,
    attrs: AttributeSet
) : AbsFTLControlView(context, attrs) {

    /**
     * Filled by the inject call in init, so it is ready before any grab click can reach
     * onGrabClick.
     */
    @Inject lateinit var squareService: SquareService
    var timer: Disposable? = null
    var startTime: Long = 0
    /**
     * Properties and init blocks run in declaration order, so binding must stay above init and the
     * animators, which all use its views.
     */
    private val binding = CustomFtlControlWaitGrabbingBinding.inflate(LayoutInflater.from(context), this, true)

    var ftlManager: MultiModeFTLManager? = null

    init {
        AppComponentHolder.getAppComponent().inject(this)
        binding.counter.setTTLSecond(TTL_SECOND)

        bindThrottledClick(binding.flGrabButton) { onGrabClick(it) }
    }

    /**
     * The hint text drops from 35 dp above into its resting position.
     */
    private val textEnterAnim = ObjectAnimator.ofFloat(binding.tvGrabHint, View.TRANSLATION_Y, -CommonUtils.dpToPx(35f), 0f)
            .apply {
                duration = 400
                interpolator = AccelerateInterpolator()
            }
    private val textExitAnim = ObjectAnimator.ofFloat(binding.tvGrabHint, View.TRANSLATION_Y, 0f, -CommonUtils.dpToPx(35f))
            .apply {
                duration = 400
                interpolator = AccelerateInterpolator()
            }
    /**
     * The grab container slides in from 78 dp to the right.
     */
    private val layoutEnterAnim = ObjectAnimator.ofFloat(binding.llGrabContainer, View.TRANSLATION_X, CommonUtils.dpToPx(78f), 0f)
            .apply {
                duration = 400
                interpolator = AccelerateInterpolator()
            }
    private val layoutExitAnim = ObjectAnimator.ofFloat(binding.llGrabContainer, View.TRANSLATION_X, 0f, CommonUtils.dpToPx(78f))
            .apply {
                duration = 400
                interpolator = AccelerateInterpolator()
            }

    companion object {
        /**
         * Gives a 3000 ms countdown window, shared by the counter view and updateCountdown.
         */
        const val TTL_SECOND = 3
    }

    private fun cancelTimer() {
        if (timer != null && !timer!!.isDisposed) {
            timer?.dispose()
        }
    }

    private fun updateCountdown() {
        // Remaining time comes from the wall clock, not from counting ticks, so late ticks do not
        // skew it; for example, 1200 ms after the start it gives 3000 - 1200 = 1800.
        val timeMillis = (TTL_SECOND * 1000 - (System.currentTimeMillis() - startTime)).toInt()

        // If countdown is finished, abort it.
        if (timeMillis < 0) { return }

        // show remaining time
        binding.counter.setTimeMillis(timeMillis)
    }

    @SuppressLint("CheckResult")
    fun onGrabClick(view: View?) {
        val chapterSyncCache = this.chapterSyncCache ?: return
        // Records the current user as this round's grabber locally, before the server has
        // answered.
        ftlManager?.roundUserIds?.put(chapterSyncCache.round, MyProfileStore.requireUserId())
        controlParentView.clearAnimView()
        playGrabSound()

        squareService.grabOthersFTLSong(chapterSyncCache.gameId, FTLRoundRequest(chapterSyncCache.round))
                .compose(RxTransformers.applySchedulers())
                .subscribe({}) { throwable ->
                    ErrorReporter.handle(throwable, HttpURLConnection.HTTP_FORBIDDEN)
                }
    }

    fun startCountdown() {
        startTime = System.currentTimeMillis()
        // Stops any earlier timer so that repeated starts do not stack several tickers on the
        // counter.
        cancelTimer()
        // Ticks every 50 ms from time zero, and the ticker ends when the activity is destroyed.
        timer = Observable.interval(0, 50, TimeUnit.MILLISECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateCountdown()
                }
    }

    fun playGrabSound() {
        ((CommonUtils.getActivity(context) as? LiveGroupActivity)?.currentFragment as? MultiModeLiveGroupFragment)
                ?.playRawSound(R.raw.ftl_grab_click)
    }

    /**
     * The user's own round hides the grab button and shows a different hint, while other users'
     * rounds show the button.
     */
    fun updateGrabHint(isMySelf: Boolean) {
        if (isMySelf) {
            binding.tvGrabHint.setText(R.string.ftl_dont_know_hint)
            binding.llGrabContainer.visibility = View.GONE
        } else {
            binding.tvGrabHint.setText(R.string.ftl_others_have_change_to_grab)
            binding.llGrabContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Ending the running animations first stops an exit animation from fighting the enter
     * animation.
     */
    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        visibility = View.VISIBLE

        textEnterAnim.start()
        layoutEnterAnim.start()
    }

    override fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        visibility = View.VISIBLE

        textExitAnim.start()
        layoutExitAnim.start()
    }

    override fun hideImmediately() {
        cancelAnimations()
        visibility = View.GONE
    }

    override fun cancelAnimations() {
        textEnterAnim.end()
        textExitAnim.end()
        layoutEnterAnim.end()
        layoutExitAnim.end()
    }
}
