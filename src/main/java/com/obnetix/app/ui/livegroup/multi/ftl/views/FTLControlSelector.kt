/*
 * Shows a countdown panel with two clickable views: one sends a know-the-song request and the
 * other abandons the player's FTL round. Both requests use the game id and round from
 * chapterSyncCache. Each click first resets controlParentView. Only the abandon path hides the
 * panel through the enclosing FTLControlGroupView. A one-second interval held in
 * countdownDisposable updates the countdown text and, after ten ticks, also hands control back.
 * Every path that starts or ends the countdown disposes the previous subscription first.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import com.trello.rxlifecycle3.android.ActivityEvent
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlControlSelectorBinding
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

class FTLControlSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AbsFTLControlView(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding = CustomFtlControlSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var squareService: SquareService

    var countdownDisposable: Disposable? = null

    init {
        // Injection has to happen before any click handler runs, because squareService is lateinit
        // and the handlers use it.
        AppComponentHolder.getAppComponent().inject(this)

        bindThrottledClick(binding.tvKnowThisSong) { onKnowClick(it) }
        bindThrottledClick(binding.tvDontKnowThisSong) { onAbandonClick(it) }
    }

    /**
     * Does nothing when no countdown was started or it is already disposed; the field keeps its
     * old value.
     */
    private fun disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable?.dispose()
        }
    }

    // Counts down 10 seconds, then hides the selector and hands control back to the parent
    fun startCountdown() {
        // Disposes any earlier interval so that two subscriptions never write to tvCountdown at
        // once.
        disposeCountdown()
        binding.tvCountdown.text = "10s"
        // The interval emits 0 at once and then counts up every second; bindUntilEvent ends it
        // when the activity is destroyed.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Ticks 0 to 9 show "10s" down to "1s"; tick 10 arrives after ten seconds and
                    // hides the panel.
                    if (it >= 10) {
                        hideAndNotifyParent()
                    } else {
                        binding.tvCountdown.text = "${10 - it}s"
                    }
                }
    }

    private fun hideAndNotifyParent() {
        disposeCountdown()
        (parent as? FTLControlGroupView)?.showMyself(true)
    }

    private fun playKnowThisSongSound() {
        // The sound plays only when the context resolves to a LiveGroupActivity whose current
        // fragment is a MultiModeLiveGroupFragment; otherwise nothing happens.
        val liveGroupActivity = CommonUtils.getActivity(context) as? LiveGroupActivity
        val fragment = liveGroupActivity?.currentFragment as? MultiModeLiveGroupFragment
        fragment?.playRawSound(R.raw.ftl_know_this_song_click)
    }

    private fun onKnowClick(view: View) {
        controlParentView.onReset()
        playKnowThisSongSound()
        // Without a cache, the handler returns after the reset and sound, and the countdown keeps
        // running.
        val cache = chapterSyncCache ?: return
        // This path stops the countdown but leaves the panel visible, unlike the abandon path.
        disposeCountdown()
        squareService.knowFTLSong(cache.gameId, FTLRoundRequest(cache.round))
                .compose(RxTransformers.applySchedulers())
                .subscribe({}, {})
    }

    private fun onAbandonClick(view: View) {
        controlParentView.onReset()
        val cache = chapterSyncCache ?: return

        // The panel hides before the request is sent, and the request's result and error are both
        // ignored.
        hideAndNotifyParent()
        squareService.abandonMyFTLRound(cache.gameId, FTLRoundRequest(cache.round))
                .compose(RxTransformers.applySchedulers())
                .subscribe({}, {})
    }

    /**
     * Nothing is animated here, so the listener is called synchronously.
     */
    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        visibility = View.VISIBLE
        animFinishListener?.invoke(this)
    }

    override fun hide(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()
        visibility = View.GONE
        animFinishListener?.invoke(this)
    }

    /**
     * Unlike hide, this also stops the countdown.
     */
    override fun hideImmediately() {
        cancelAnimations()
        visibility = View.GONE
        disposeCountdown()
    }

    override fun cancelAnimations() {
    }
}
