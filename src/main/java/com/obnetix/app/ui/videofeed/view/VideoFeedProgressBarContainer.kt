/*
 * A vertical LinearLayout that inflates the progress layout into itself and shows playback
 * position by resizing the filled bar and moving the round pointer. setProgress takes a fraction
 * of the view's current width, so before layout the width is zero and the bar stays empty.
 * updateDurationText formats both times with TimeUtils.
 */
package com.obnetix.app.ui.videofeed.view

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obnetix.app.databinding.LayoutVideoFeedProgressContainerBinding
import com.pelmebex.bidding.TimeUtils

class VideoFeedProgressBarContainer constructor(
        context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: LayoutVideoFeedProgressContainerBinding

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(getContext())
        binding = LayoutVideoFeedProgressContainerBinding.inflate(inflater, this)
    }

    fun setProgress(progress: Float) {
        // For example, with a width of 1000 px and progress 0.25, the bar becomes 250 px and the
        // pointer margin becomes 250 minus half of thumbWidth.
        val leftMove = progress * getWidth()
        var layoutParams = binding.progressCurrent.getLayoutParams()
        layoutParams.width = leftMove.toInt()
        binding.progressCurrent.setLayoutParams(layoutParams)
        layoutParams = binding.pointer.getLayoutParams() as ViewGroup.MarginLayoutParams
        // 圆点的中心即为距离位置零点的左边距
        layoutParams.leftMargin = (leftMove - thumbWidth / 2).toInt()
        binding.pointer.setLayoutParams(layoutParams)
    }

    fun updateDurationText(progressDuration: Long, totalDuration: Long) {
        // Both Long values are narrowed to Int before formatting.
        binding.totalDurationText.setText(TimeUtils.formatTotalDuration(totalDuration.toInt()))
        binding.currentDurationText.setText(TimeUtils.formatTotalDuration(progressDuration.toInt()))
    }

    companion object {
        /**
         * The scaled dot width is computed once and shared by every instance.
         */
        private val thumbWidth: Float = ExtensionsKt.scaleFloat(7f)
    }
}
