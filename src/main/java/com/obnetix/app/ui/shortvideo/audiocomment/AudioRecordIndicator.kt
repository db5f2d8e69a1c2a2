/*
 * Draws a row of vertical bars whose heights pulse with a recording sound level. The constructor
 * inflates the bars from a layout and gives each child its own ValueAnimator, all grouped in one
 * AnimatorSet that runs them together for 100 ms. setSoundLevel turns a level into a target height
 * per bar and starts that set. recycle ends the set and drops every animator.
 */
package com.obnetix.app.ui.shortvideo.audiocomment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.ViewUtils

class AudioRecordIndicator : LinearLayout {
    private val indicatorMinHeight = ViewUtils.dpToPx(8f)

    /**
     * Per-bar height caps, matched to children by index; bar i grows from indicatorMinHeight
     * toward maxHeightArray[i].
     */
    private val maxHeightArray: ArrayList<Int> = arrayListOf(
        ViewUtils.dpToPx(11f),
        ViewUtils.dpToPx(15f),
        ViewUtils.dpToPx(29f),
        ViewUtils.dpToPx(43f),
        ViewUtils.dpToPx(19f),
        ViewUtils.dpToPx(9f)
    )

    private val animator = AnimatorSet()

    private val animList = arrayListOf<ValueAnimator>()

    /**
     * Set at construction, so levels arriving in the first 300 ms are ignored.
     */
    private var lastUpdateTimeStamp = System.currentTimeMillis()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_audio_comment_record_sound_indicator, this, true)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewUtils.dpToPx(43f)
        )

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val animator = ValueAnimator()
            animator.addUpdateListener {
                val layoutParams = childAt.layoutParams
                layoutParams.height = it.animatedValue as Int
                // Changing layoutParams alone does not resize the bar, so a new layout pass is
                // requested on each frame.
                requestLayout()
            }

            animList.add(animator)
        }

        animator.playTogether(animList as List<ValueAnimator>)
        animator.interpolator = LinearInterpolator()
        animator.duration = 100
    }

    fun setBackgroundRes(bg: Int) {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            childAt.setBackgroundResource(bg)
        }
    }

    fun setSoundLevel(level: Float) {
        val currentTimeMillis = System.currentTimeMillis()

        if (currentTimeMillis - lastUpdateTimeStamp < 300) {
            return
        }

        // A new target is dropped while the previous 100 ms animation is still running, rather
        // than interrupting it.
        if (animator.isRunning || animator.isStarted) {
            return
        }

        // The timestamp only moves once both guards pass, so skipped calls do not extend the 300
        // ms wait.
        lastUpdateTimeStamp = currentTimeMillis

        // Level 8 gives 0.5, so a bar capped at 43dp heads toward 8 + 35 × 0.5 = 25.5dp before
        // toInt.
        var normalizer = level / 16f

        if (normalizer < 0f) {
            normalizer = 0f
        } else if (normalizer > 1f) {
            normalizer = 1f
        }

        for (i in 0 until childCount) {
            val childAt = getChildAt(i)

            val maxHeight = maxHeightArray[i]
            val animator = animList[i]
            // Each animation starts from the bar's current height, so bars ease from where they
            // are.
            animator.setIntValues(childAt.layoutParams.height, (indicatorMinHeight + (maxHeight - indicatorMinHeight) * normalizer).toInt())
        }

        animator.start()
    }

    fun recycle() {
        animator.end()

        animator.removeAllListeners()
        for (animator in animList) {
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
        }
        animList.clear()
    }
}
