/*
 * Plays a one-shot pop-up animation for a star count text and reports its end through a callback.
 * The animators are built once in init: a 600 ms scale-in then scale-out with a fade, played
 * together with a 600 ms upward drift, all in one AnimatorSet. The set's end listener invokes the
 * pending callback and then drops it. startCountAnimation sets the text, restores opacity and
 * starts the set. cancelAnimation stops the set without running the callback, and
 * measureCountWidth gives the text's width without touching the view.
 */
package com.obnetix.app.ui.custom.live.star

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.obnetix.app.databinding.LayoutStarCountBinding
import com.pelmebex.bidding.scaleFloat

class LivePullStarCountView(context: Context) : LinearLayout(context) {
    val binding = LayoutStarCountBinding.inflate(LayoutInflater.from(context), this)

    private val animatorSet: AnimatorSet = AnimatorSet()
    private var animEndCallback: (() -> Unit)? = null

    init {
        val animatorIn = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.5f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.5f)
        ).apply {
            // Scales from nothing to 1.5x over 300 ms while speeding up, so the count overshoots
            // its normal size.
            duration = 300
            interpolator = AccelerateInterpolator()
        }

        val animatorOut = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f, 0.7f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f, 0.7f),
            PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0.5f, 1.0f),
                Keyframe.ofFloat(1.0f, 0.2f)
            )
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        // A negative translationY moves the view up by scaleFloat(15f) pixels. Its 600 ms matches
        // the 300 + 300 ms scale sequence, so the rise and the scale end together.
        val moveAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -scaleFloat(15f)).apply {
            duration = 600
        }
        val animatorScaleInOut = AnimatorSet().apply {
            playSequentially(animatorIn, animatorOut)
        }
        animatorSet.apply {
            playTogether(
                animatorScaleInOut,
                moveAnimator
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

    fun startCountAnimation(countStr: String, animEndCall: () -> Unit) {
        binding.starCountView.text = countStr
        // Needed because a finished run leaves alpha at 0.2, and alpha is not animated until the
        // out phase begins, 300 ms in.
        alpha = 1f
        animatorSet.start()
        animEndCallback = animEndCall
    }

    fun cancelAnimation() {
        // The pending callback is cleared before end(), which jumps to final values, so it
        // is not invoked.
        animEndCallback = null
        animatorSet.end()
    }

    fun measureCountWidth(countStr: String): Float {
        // Uses the count view's current paint (its text size and typeface) and returns the width
        // in pixels, without changing the displayed text.
        return binding.starCountView.paint.measureText(countStr)
    }
}
