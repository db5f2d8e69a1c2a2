/*
 * Runs a repeating scale pulse on a target view: it grows to 1.2x and back, three pulses in a row,
 * then pauses for two seconds. A single AnimatorSet is built on the first start() and restarted
 * from its own end listener. Pauses go through a lazily created Handler that posts one shared
 * Runnable. cancel(), start() and that listener share the cancelled flag and repeatCount. The
 * object registers itself on the activity's lifecycle, so ON_DESTROY stops the loop.
 */
package com.obnetix.app.ui.main.customui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.pelmebex.bidding.AbstractFunction

class MainMeIconAnim(activity: LaoYouAppActivity, target: View, duration: Long) :
    LifecycleObserver {
    private val handlerLazy: Lazy<Handler>
    private val runnableLazy: Lazy<Runnable>
    private var repeatCount = 0
    private val target: View = target
    private val duration: Long = duration
    private var cancelled = false

    init {
        class RunnableProvider : AbstractFunction<Runnable>(0), Function0<Runnable> {
            override fun invoke(): Runnable = Runnable {
                animatorSet?.start()
            }
        }
        runnableLazy = lazy(RunnableProvider())
        // The Handler is created on first use; its no-argument constructor binds it to the calling
        // thread's looper.
        handlerLazy = lazy(DefaultHandlerProducer)
        activity.lifecycle.addObserver(this)
    }

    fun cancel() {
        // This is set before end() because ending the set can invoke the end listener, which
        // returns early on this flag instead of restarting.
        cancelled = true
        // Resetting the count makes a later start() begin a fresh group of three pulses.
        repeatCount = 0
        // Drops a pending pause; otherwise the posted Runnable would restart the set after
        // cancel().
        obtainHandler().removeCallbacksAndMessages(null)
        animatorSet?.end()
        target.scaleX = 1f
        target.scaleY = 1f
    }

    fun start() {
        if (animatorSet == null) {
            buildAnimatorSet()
        }
        // Calling start() while the set is active does nothing, so repeated calls do not restart a
        // pulse midway.
        if (animatorSet?.isRunning == true || animatorSet?.isStarted == true) {
            return
        }
        cancelled = false
        animatorSet?.start()
    }

    private var animatorSet: AnimatorSet? = null

    private fun obtainHandler(): Handler {
        return handlerLazy.value
    }

    private fun obtainRunnable(): Runnable {
        return runnableLazy.value
    }

    private fun buildAnimatorSet() {
        val scaleUpX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f)
        val scaleUpY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f)
        val scaleDownX = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1f)
        val scaleDownY = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1f)
        val scaleUpValuesHolders = arrayOf(scaleUpX, scaleUpY)
        val scaleUp = ObjectAnimator.ofPropertyValuesHolder(target, *scaleUpValuesHolders)
        scaleUp.duration = duration
        scaleUp.interpolator = AccelerateDecelerateInterpolator()
        val shrink = ObjectAnimator.ofPropertyValuesHolder(target, scaleDownX, scaleDownY)
        shrink.duration = duration
        shrink.interpolator = AccelerateDecelerateInterpolator()
        val breathing = AnimatorSet()
        // One pulse is a scale-up followed by a shrink, so with a duration of 300 a pulse lasts
        // 600 ms.
        breathing.playSequentially(scaleUp, shrink)
        breathing.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) {
                    return
                }
                repeatCount++
                // Pause for two seconds after every third pulse
                if (repeatCount.rem(3) == 0) {
                    // Clearing first keeps at most one delayed restart in the queue.
                    obtainHandler().removeCallbacksAndMessages(null)
                    obtainHandler().postDelayed(obtainRunnable(), 2000)
                } else {
                    animatorSet?.start()
                }
            }
        })
        animatorSet = breathing
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Listeners are removed first so the end() below cannot trigger a restart or post a new
        // pause.
        animatorSet?.removeAllListeners()
        obtainHandler().removeCallbacksAndMessages(null)
        animatorSet?.end()
    }

    private object DefaultHandlerProducer : AbstractFunction<Handler>(0), Function0<Handler> {
        override fun invoke(): Handler {
            return Handler()
        }
    }
}
