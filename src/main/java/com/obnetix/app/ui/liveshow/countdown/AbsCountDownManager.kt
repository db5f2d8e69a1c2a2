/*
 * Keeps one view per countdown item in a flipping container and drives all of them from a shared
 * one-second timer. Items arrive through matchesItem, which creates, rebinds or (if expired)
 * removes the item's view, keeping the id-keyed map and the container's children in step. Each
 * tick calls tickView on every view, and a finished view comes back through onCountDownFinish to
 * be removed. The active flag records whether any view exists, and the timer is disposed when the
 * last view goes or the activity is destroyed.
 */
package com.obnetix.app.ui.liveshow.countdown

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.liveshow.LiveCountDownData
import com.obnetix.app.ui.custom.flip.FlipViewLayout
import com.pelmebex.bidding.ActiveListener
import com.pelmebex.bidding.CountDownFinishListener
import com.pelmebex.bidding.FlipViewAdapter
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class AbsCountDownManager<T : LiveCountDownData, IV : View>(
    private val activity: BaseActivity,
    countDownBarContainer: FlipViewLayout,
    var activeListener: ActiveListener? = null
) : FlipViewAdapter<T, IV>(countDownBarContainer), CountDownFinishListener<T>, DefaultLifecycleObserver {

    /**
     * Registering here lets onDestroy stop the timer and reset the adapter when the activity ends.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    private var active = false
        set(value) {
            // The initial false is written to the field without the setter, so the first
            // notification comes when the first view is added.
            if (field != value) {
                activeListener?.onActiveChanged(value)
            }
            field = value
        }

    var timerDisposable: Disposable? = null

    /* id to view */
    private val views = mutableMapOf<String, IV>()

    protected abstract fun bindView(data: T, view: IV)

    protected abstract fun tickView(view: IV)

    /**
     * 清空所有资源和缓存
     */
    fun clearAll() {
        views.clear()
        flipViewContainer.removeAllViews()
        timerDisposable?.dispose()
    }

    fun startTimer() {
        // Subscribes only when no live subscription exists, so the repeated calls from matchesItem
        // never stack timers; after clearAll disposes it, the next call starts a fresh one.
        if (this.timerDisposable == null || this.timerDisposable!!.isDisposed) {
            this.timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.bindLifecycle(this.activity))
                .subscribe {
                    // iterate over a copy of the keys, a tick may remove views
                    views.keys.toList().forEach { key -> views[key]?.let { tickView(it) } }
                }
        }
    }

    fun removeItem(item: T) {
        // Animations are cleared so the removal does not animate, and they are restored only if
        // two or more views remain to flip between.
        flipViewContainer.clearAnimations()

        val removeView = views[item.id()]
        views.remove(item.id())
        if (removeView != null) {
            flipViewContainer.removeView(removeView)
        }
        // Example: removing one of three views leaves two and flipping goes on; removing another
        // leaves one and flipping stops.
        if (views.size <= 1) {
            stopFlipping()
        }
        if (views.isEmpty()) {
            active = false
            clearAll()
        }

        if (views.size > 1) {
            flipViewContainer.restoreAnimations()
        }
    }

    /** The adapter's add-or-update (FlipViewAdapter.matchesItem), under the name the live room calls. */
    fun addOrUpdate(item: T): Boolean = matchesItem(item)

    /**
     * Returns true only when a new view was created.
     */
    final override fun matchesItem(item: T): Boolean {
        val targetView = views[item.id()]
        var isAdd = false
        if (item.isExpired()) {
            removeItem(item)
        } else if (targetView == null) {
            val newView = createView(item)
            views[item.id()] = newView
            if (flipViewContainer.childCount == 0) {
                flipViewContainer.addView(newView)
            } else {
                // A new view is placed right after the child currently shown.
                flipViewContainer.addView(newView, flipViewContainer.displayedChild + 1)
            }
            isAdd = true
        } else {
            bindView(item, targetView)
        }
        if (views.isEmpty()) {
            active = false
            clearAll()
        } else {
            active = true
            startTimer()
        }
        // Flipping is restarted with two or more views and stopped with zero or one.
        if (views.size > 1) {
            flipViewContainer.restoreAnimations()
            stopFlipping()
            flipToNext()
        } else {
            stopFlipping()
        }
        return isAdd
    }

    override fun onCountDownFinish(countDownData: T) {
        removeItem(countDownData)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timerDisposable?.dispose()
        reset()
    }
}
