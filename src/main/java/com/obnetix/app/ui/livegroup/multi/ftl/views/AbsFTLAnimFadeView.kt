/*
 * Fades the view in and out by animating its alpha with two reusable animators: 150 ms in and 200
 * ms out, both with accelerating easing. Each show or hide first ends any running fade and strips
 * its listeners. It then attaches a one-shot end listener and starts the animator. Hide sets the
 * view GONE only once the fade-out completes.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator

abstract class AbsFTLAnimFadeView(context: Context, attributeSet: AttributeSet) : AbsFTLAnimView(context, attributeSet) {

    val fadeOutAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 200
    }
    val fadeInAnim: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 150
    }

    override fun show(animFinishListener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()

        visibility = View.VISIBLE

        fadeInAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animFinishListener?.invoke(this@AbsFTLAnimFadeView)
            }
        })
        fadeInAnim.start()
    }

    override fun hide(listener: ((AbsFTLAnimView) -> Unit)?) {
        cancelAnimations()

        // The view must stay visible while fading out, or the alpha change would not be seen.
        visibility = View.VISIBLE

        // Listeners pile up on the shared animator across calls unless cancelAnimations clears
        // them first.
        fadeOutAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                listener?.invoke(this@AbsFTLAnimFadeView)
            }
        })
        fadeOutAnim.start()
    }

    override fun hideImmediately() {
        cancelAnimations()

        visibility = View.GONE
    }

    override fun cancelAnimations() {
        // Listeners are removed before end() so that cutting a running fade short neither fires
        // the earlier caller's callback nor sets GONE over a new show.
        fadeOutAnim.removeAllListeners()
        fadeOutAnim.end()
        fadeInAnim.removeAllListeners()
        fadeInAnim.end()
    }
}
