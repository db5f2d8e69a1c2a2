/*
 * Builds a linear fade-in animator that moves a view's alpha from startAlpha up to 1 over
 * durationMillis, which default to fully transparent and 300 ms.
 */
package com.lanmelor.videosdk

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimator(
    private val durationMillis: Long = 300,
    private val startAlpha: Float = 0f
) : AnimatorFactory {
    private val interpolator = LinearInterpolator()

    override fun createAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = durationMillis
            interpolator = this@AlphaAnimator.interpolator
        }
    }

    companion object
}
