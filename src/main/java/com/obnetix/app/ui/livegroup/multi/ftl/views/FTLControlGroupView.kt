/*
 * Hosts four control views, selector, waitGrabbing, usersTurn and clickToFinish, and keeps at most
 * one of them showing at a time. Each show method starts the target view's countdown, then hands
 * that view to switchAnimView, which hides the current view and shows the new one. Chapter data
 * and the manager reach the children through setters.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.databinding.CustomFtlControlButtonsBinding
import com.obnetix.app.model.data.livegroup.ftl.FTLCurrentChapterSync
import com.pelmebex.bidding.ViewPresenter

class FTLControlGroupView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * The view now shown, or null after clearAnimView.
     */
    private var currentView: AbsFTLAnimView? = null
    private val binding = CustomFtlControlButtonsBinding.inflate(LayoutInflater.from(context), this)
    private var currentChapterSync: FTLCurrentChapterSync? = null

    /**
     * All four children get the same chapter data; the field is set first, so the last three read
     * the new value.
     */
    fun setChapterSync(chapterSync: FTLCurrentChapterSync) {
        currentChapterSync = chapterSync
        binding.selector.chapterSyncCache = chapterSync
        binding.waitGrabbing.chapterSyncCache = currentChapterSync
        binding.usersTurn.chapterSyncCache = currentChapterSync
        binding.clickToFinish.chapterSyncCache = currentChapterSync
    }

    /**
     * Of the four children, only waitGrabbing receives the manager.
     */
    var ftlManager: ViewPresenter? = null
        set(value) {
            field = value
            binding.waitGrabbing.ftlManager = value
        }

    fun showUsersTurn() {
        binding.usersTurn.startCountdown(FTLControlUsersTurn.audienceTurnType)
        switchAnimView(binding.usersTurn)
    }

    fun showMyself(isMyself: Boolean) {
        binding.waitGrabbing.updateGrabHint(isMyself)
        binding.waitGrabbing.startCountdown()
        switchAnimView(binding.waitGrabbing)
    }

    /**
     * The chapterSync argument is not read; the selector uses the value given through
     * setChapterSync.
     */
    fun showChapterIntro(chapterSync: FTLCurrentChapterSync) {
        binding.selector.startCountdown()
        switchAnimView(binding.selector)
    }

    fun showFinish() {
        binding.clickToFinish.startCountdown()
        switchAnimView(binding.clickToFinish)
    }

    /**
     * Selecting the view already shown only forces it visible, so its show animation does not
     * replay. Passing null hides the current view and leaves none shown.
     */
    private fun switchAnimView(
            newView: AbsFTLAnimView?,
            showAnimFinishListener: ((AbsFTLAnimView) -> Unit)? = null
    ) {
        // No need to hide and show the same view again.
        if (currentView == newView && newView != null) {
            newView.visibility = View.VISIBLE
            return
        }
        currentView?.hide(null)
        currentView = newView
        currentView?.show(showAnimFinishListener)
    }

    fun showUsersTurnOrder(userOrder: Int) {
        // userOrder is set before startCountdown runs in the self-turn mode.
        binding.usersTurn.userOrder = userOrder
        binding.usersTurn.startCountdown(FTLControlUsersTurn.selfTurnType)
        switchAnimView(binding.usersTurn)
    }

    fun onReset() {
        binding.selector.reset()
        binding.waitGrabbing.reset()
        binding.usersTurn.reset()
        binding.clickToFinish.reset()
    }

    fun placeholder() {
        // Do nothing.
    }

    /**
     * Hides the current view without showing another.
     */
    fun clearAnimView() {
        switchAnimView(null)
    }
}
