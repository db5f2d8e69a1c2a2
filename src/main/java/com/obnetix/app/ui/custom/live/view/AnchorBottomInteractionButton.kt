package com.obnetix.app.ui.custom.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutAnchorInteractionBinding

class AnchorBottomInteractionButton constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = LayoutAnchorInteractionBinding.inflate(LayoutInflater.from(context), this)

    var strokeColor = 0xFFFF3B57.toInt()
      set(value) {
          field = value
          binding.progressRing.setStrokeColor(value)
      }

    var buttonIconRes = R.drawable.anchor_joint
        set(value) {
            field = value
            binding.ivInteraction.setImageResource(value)
        }

    /**
     * Property initializers don't run their custom setters, so the default colour and icon are
     * pushed to the views here.
     */
    init {
        binding.progressRing.setStrokeColor(strokeColor)
        binding.ivInteraction.setImageResource(buttonIconRes)
    }

    private var stopping = false

    /**
     * Created lazily so the animator exists only once one of the animation methods is called.
     */
    private val scaleAnim by lazy {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.ivInteraction,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f)
        ).apply {
            duration = 500
            // The delay applies on every start, so with the restart below each cycle is a 2000 ms
            // pause and then a 500 ms pulse, 2500 ms in total.
            startDelay = 2000
            interpolator = AccelerateDecelerateInterpolator()
            // Restarting on end makes the pulse repeat after each start delay
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!stopping) {
                        start()
                    }
                }
            })
        }
    }

    fun stopAnimation() {
        stopping = true
        scaleAnim.end()
        stopping = false
    }

    fun restartAnimation() {
        if (scaleAnim.isStarted || scaleAnim.isRunning) {
            scaleAnim.end()
        }
        scaleAnim.start()
    }

    fun releaseAnimation() {
        // Listeners are removed before end() so the end callback cannot start the pulse again.
        scaleAnim.removeAllListeners()
        scaleAnim.end()
    }

    fun setProgress(progress: Float) {
        binding.progressRing.setProgress(progress)
    }
}
