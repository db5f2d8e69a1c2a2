/*
 * Shows a bar split by the left side's share of the combined score, with a pivot image at the
 * boundary. setScores turns the scores into a clamped pixel position and animates there from
 * currentProgress at a fixed speed, while resetToCenter jumps straight to half of maxWidth.
 */
package com.obnetix.app.ui.liveshow.pk

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.obnetix.app.databinding.CustomPkScoreBarBinding
import com.pelmebex.bidding.CommonUtils
import kotlin.math.abs

class PKScoreBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val binding: CustomPkScoreBarBinding =
        CustomPkScoreBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentProgress = 0

    private val animator: ValueAnimator = ValueAnimator.ofInt(0, 1).apply {
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            setScoreBarProgress(it.animatedValue as Int)
            // Because this runs on every frame, a cancelled run leaves currentProgress at the last
            // drawn width, so the next animation starts from there.
            currentProgress = it.animatedValue as Int
        }
    }

    init {
        resetToCenter()
    }

    private fun setScoreBarProgress(progressWidth: Int) {
        binding.leftBar.updateLayoutParams<ViewGroup.LayoutParams> {
            width = progressWidth + indicatorOffset.toInt()
        }

        binding.pivotImage.translationX = progressWidth - indicatorOffset
    }

    fun setScores(leftScore: Int, rightScore: Int) {
        animator.cancel()

        binding.leftScoreText.text = leftScore.toString()
        binding.rightScoreText.text = rightScore.toString()
        // Equal scores, including 0 and 0, give 0.5, which avoids dividing by zero.
        val score = when (leftScore) {
            rightScore -> 0.5f
            else -> leftScore.toFloat() / (leftScore + rightScore).toFloat()
        }

        var progress = (score * maxWidth.toFloat()).toInt()
        // The position is clamped to [minWidth, progressRange]; for example, with maxWidth 1000
        // and scores 30 and 10, the share 0.75 gives 750.
        if (progress <= minWidth) progress = minWidth
        else if (progress > progressRange) progress = progressRange

        val pxDelta = abs(progress - currentProgress)
        if (pxDelta == 0) return

        animator.setIntValues(currentProgress, progress)
        // The duration in ms is distance over the px-per-second speed, so 240 px at 120 px/s lasts
        // 2000 ms.
        animator.duration = (pxDelta / speed * 1000).toLong()
        animator.start()
    }

    fun resetToCenter() {
        val score = 0.5f
        val progress = (score * maxWidth.toFloat()).toInt()
        setScoreBarProgress(progress)
        currentProgress = progress
    }

    fun release() {
        // end() jumps to the target value first, and resetToCenter then overrides it.
        animator.end()
        resetToCenter()
    }

    fun clearListeners() {
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
    }

    companion object {
        /**
         * These values are computed once from the screen width when the class is first used.
         */
        val maxWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(36f)
        val minWidth = CommonUtils.dpToPxInt(15f)
        val progressRange = maxWidth - minWidth
        val indicatorOffset = CommonUtils.dpToPx(11f)
        val speed = CommonUtils.dpToPx(120f) // px / s
    }
}
