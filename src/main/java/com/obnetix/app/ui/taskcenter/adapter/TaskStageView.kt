/*
 * Draws a row of stage indicators above a progress track. bindStages rebuilds the whole row from a
 * list of TaskCenterStage, inflating one indicator per stage and tinting it with that stage's
 * background color. It marks each indicator by the stage's status, then sizes a track and a filled
 * bar from the stage count and progress. The view keeps no state beyond its child views, so each
 * call replaces what the previous call drew.
 */
package com.obnetix.app.ui.taskcenter.adapter

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutTaskStageBinding
import com.obnetix.app.databinding.LayoutTaskStageIndicatorBinding
import com.obnetix.app.model.data.taskcenter.TaskCenterStage
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.ImageLoader4

class TaskStageView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val stageContext: Context = context
    /**
     * The two-argument inflate adds the layout's views straight into this FrameLayout, so
     * indicatorContainer and the progress views are children of this view.
     */
    private val binding: LayoutTaskStageBinding =
        LayoutTaskStageBinding.inflate(LayoutInflater.from(context), this)

    fun bindStages(stages: List<TaskCenterStage>, progress: Float) {
        // Clearing first makes a repeated call replace the indicators instead of appending more of
        // them.
        binding.indicatorContainer.removeAllViews()
        stages.forEach {
            val view = LayoutTaskStageIndicatorBinding.inflate(LayoutInflater.from(stageContext),
                binding.indicatorContainer, true)
            ImageLoader4.with(stageContext).load(it.tagWithIcon.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter()
                .into(view.iconView)
            view.textView.text = it.tagWithIcon.text

            ColorUtils.parseColor(it.tagWithIcon.bgColor)

            val drawable = GradientDrawable()
            drawable.setColor(ColorUtils.parseColor(it.tagWithIcon.bgColor))
            drawable.cornerRadius = ExtensionsKt.scaleFloat(2f)
            view.iconBgView.setBackgroundDrawable(drawable)
            view.arrowView.setColorFilter(ColorUtils.parseColor(it.tagWithIcon.bgColor))

            // A status of 0 gets the red ring, and any other value gets the completed mark.
            if (it.status == 0) {
                view.checkPointView.setBackgroundResource(R.drawable.ring_red)
            } else {
                view.checkPointView.setBackgroundResource(R.drawable.task_completed)
            }
            view.indicatorTextView.text = it.title
        }

        binding.progressContainer.layoutParams =
            (binding.progressContainer.layoutParams as LayoutParams).apply {
                // The track gets one 60-unit segment for each gap between stages, so four stages
                // give three gaps and 180 scaled units.
                width = ExtensionsKt.scaleToInt(60f) * (stages.size - 1)
            }

        binding.progressView.layoutParams = (binding.progressView.layoutParams as LayoutParams)
            .apply {
                // The filled bar is the track length scaled by progress and truncated to an int:
                // with four stages and progress 0.5 it is 90 scaled units.
                width = (ExtensionsKt.scaleToInt(60f) * (stages.size - 1) * progress).toInt()
            }
    }
}
