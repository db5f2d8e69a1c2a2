/*
 * Animates a row of bars whose heights follow a sound level. Setup gives each child bar its own
 * ValueAnimator, width and spacing, and plays all the animators together in one 100 ms linear
 * AnimatorSet. setSoundLevel retargets every animator from the bar's current height to a height
 * scaled by the level and starts the set, at most once per 300 ms. release ends the set and drops
 * the animators.
 */
package com.obnetix.app.ui.voicechat.base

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
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.CommonUtils

class AudioRecordIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Peak height for each bar, indexed by child position, so the inflated layout must have no
     * more than six children.
     */
    var maxHeightArray = arrayListOf(
        CommonUtils.dpToPxInt(11f),
        CommonUtils.dpToPxInt(15f),
        CommonUtils.dpToPxInt(29f),
        CommonUtils.dpToPxInt(43f),
        CommonUtils.dpToPxInt(19f),
        CommonUtils.dpToPxInt(9f)
    )
    private val animators = ArrayList<ValueAnimator>()
    private val minBarHeight = CommonUtils.dpToPxInt(8f)
    private val animatorSet = AnimatorSet()
    /**
     * Set at construction, so the first level is accepted only 300 ms or more after the view is
     * created.
     */
    private var lastUpdateTime = System.currentTimeMillis()

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AudioRecordIndicator, 0, 0)
        var barDistance = 0f
        var barWidth = 0f

        try {
            barDistance = typedArray.getDimension(
                0,
                CommonUtils.dpToPx(11f)
            )
            barWidth = typedArray.getDimension(1, CommonUtils.dpToPx(5.5f))
        } catch (single: Exception) {
            Logger2.errorThrowable(single)
        } finally {
            typedArray.recycle()
        }


        LayoutInflater.from(context).inflate(
            R.layout.custom_audio_comment_record_sound_indicator,
            this,
            true
        )
        // The fixed 43dp height matches the tallest entry in maxHeightArray.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dpToPxInt(43f))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        (0 until childCount).forEach { index ->
            val childView = getChildAt(index)
            val animator = ValueAnimator()
            animator.addUpdateListener {
                val layoutParams = childView.layoutParams
                layoutParams.height = it.animatedValue as Int
                // Changing the height in place needs requestLayout so the bar is measured again.
                requestLayout()
            }
            animators.add(animator)
            (childView.layoutParams as LayoutParams).apply {
                // Only bars after the first get a margin, so the spacing sits between bars and not
                // at the start of the row.
                if (index != 0) {
                    leftMargin = barDistance.toInt()
                }
                width = barWidth.toInt()
            }.let {
                childView.layoutParams = it
            }
        }
        animatorSet.playTogether(animators.toList())
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 100
    }

    fun release() {
        animatorSet.end()
        animatorSet.removeAllListeners()
        animators.forEach {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
        }
        // After this, setSoundLevel must not be called, because it indexes animators, which is now
        // empty.
        animators.clear()
    }

    fun setBackgroundRes(bg: Int) {
        (0 until childCount).forEach {
            getChildAt(it).setBackgroundResource(bg)
        }
    }

    fun setSoundLevel(float: Float) {
        val curTime = System.currentTimeMillis()
        // Skip updates that come too soon or while the previous animation is still running
        val deltaTime = curTime - lastUpdateTime
        val gapTime = 300L
        if (deltaTime >= gapTime && !animatorSet.isRunning && !animatorSet.isStarted) {
            lastUpdateTime = curTime
            // A level of 16 or more fills the bars. For example, level 8 gives 0.5, so with min 8
            // and max 43 px a bar targets 8 + 35 × 0.5 = 25 px after truncation. Negative levels
            // give the minimum height.
            var percent = float / 16
            if (percent < 0) {
                percent = 0F
            } else if (percent > 1) {
                percent = 1F
            }
            (0 until childCount).forEach {
                val maxHeight = maxHeightArray[it]
                // Starting from the current height lets each new animation continue from where the
                // last one stopped.
                animators[it].setIntValues(
                    getChildAt(it).layoutParams.height,
                    (minBarHeight + ((maxHeight - minBarHeight) * percent)).toInt()
                )
            }
            animatorSet.start()
        }
    }
}
