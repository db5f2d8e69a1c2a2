/*
 * Plays a one-shot pop, wobble and fade animation on a bitmap and reports its end through a
 * callback. init chains three animators in one AnimatorSet. First comes a 100 ms scale-in, then a
 * 400 ms tilt to 17 degrees and back, then a 100 ms growth to 1.3x while fading to 0.2, 600 ms in
 * all. The set's end listener invokes and clears the callback registered by startIconAnimation.
 * cancelAnimation clears that callback before ending the set.
 */
package com.obnetix.app.ui.custom.live.star

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class LivePullStarImageView(context: Context) : AppCompatImageView(context) {

    private val animatorSet: AnimatorSet = AnimatorSet()
    private var animEndCallback: (() -> Unit)? = null

    init {
        val animatorIn = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f)
        ).apply {
            duration = 100
        }
        // The keyframes 0, 17, 0 split the 400 ms evenly, so the tilt peaks at 200 ms and returns
        // upright.
        val animatorRotation = ObjectAnimator.ofFloat(
            this, View.ROTATION, 0f, 17f, 0f
        ).apply { duration = 400 }
        val animatorOut = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.3f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.3f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.2f)
        ).apply {
            duration = 100
        }
        animatorSet.apply {
            playSequentially(
                animatorIn,
                animatorRotation,
                animatorOut
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animEndCallback?.invoke()
                    // Cleared after invoking, so each registered callback fires at most once.
                    animEndCallback = null
                }
            })
        }
    }

    fun startIconAnimation(iconBitmap: Bitmap, animEndCall: () -> Unit) {
        setImageBitmap(iconBitmap)
        // Restores full opacity, because the previous run ended at alpha 0.2 and the scale-in and
        // rotation steps leave alpha unchanged.
        alpha = 1f
        animatorSet.start()
        animEndCallback = animEndCall
    }

    fun cancelAnimation() {
        // The pending callback is cleared first so end() does not invoke it.
        animEndCallback = null
        animatorSet.end()
    }
}
