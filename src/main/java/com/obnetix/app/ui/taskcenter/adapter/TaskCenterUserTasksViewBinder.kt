/*
 * Binds one task-center user task into a RecyclerView row, showing its icon, title, optional icon
 * tag, stage counter, a status-styled action button and either a progress bar or a stage view. A
 * full bind runs every step. A bind with a non-empty payload list only refreshes the stage text
 * and the button through updateTaskStatus. The ViewHolder keeps the last bound task so its click
 * handler acts on the current status, and keeps the pending tag-image target so a recycled row can
 * cancel it. For type 300 tasks the watch time is read from a day-stamped cache in AppPreferences.
 */
package com.obnetix.app.ui.taskcenter.adapter

import com.pelmebex.bidding.ExtensionsKt
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.taskcenter.TaskCenterStage
import com.obnetix.app.model.data.taskcenter.TaskCenterUserTask
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView
import java.util.Calendar

class TaskCenterUserTasksViewBinder(val activity: BaseActivity) : ItemViewBinder<TaskCenterUserTask, TaskCenterUserTasksViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View, val activity: BaseActivity) : RecyclerView.ViewHolder(itemView) {

        val mIvTask: ImageView by bindView(R.id.iv_task)
        val mTvTitle: TextView by bindView(R.id.tv_title)
        val mTvTag: TextView by bindView(R.id.tv_tag)
        val mIvTag: ImageView by bindView(R.id.iv_tag)
        val mFlTag: FrameLayout by bindView(R.id.fl_tag)
        val mTvStage: TextView by bindView(R.id.tv_stage)
        val mTvDescription: TextView by bindView(R.id.tv_description)
        val mTvGoToComplete: TextView by bindView(R.id.tv_go_to_complete)
        val llProgress: LinearLayout by bindView(R.id.ll_progress)
        val progressBar: View by bindView(R.id.progress_bar)
        val tvProgress: TextView by bindView(R.id.tv_progress)
        val taskStageView: TaskStageView by bindView(R.id.task_stage)

        /**
         * Set by updateTaskStatus on both full and payload binds. It stays null until the first
         * bind, so an early click matches no branch and does nothing.
         */
        var task: TaskCenterUserTask? = null

        /**
         * Holds the custom target of the in-flight tag icon load so the next bind of this recycled
         * row can clear it.
         */
        var tagTarget: CustomTarget<Drawable?>? = null

        init {
            // Status 0 routes to the task's redirect URL and status 1 opens the red envelope
            // dialog. Any other status, such as 2, makes the button inert.
            mTvGoToComplete.setOnClickListener {
                val status = task?.status
                if (status == 0) {
                    Analytics.trackEvent(
                        "TaskCenterTaskGoToFinish",
                        "title",
                        task?.title
                    )
                    SquareRouter.route(activity, task?.redirectUrl)
                } else if (status == 1) {
                    Analytics.trackEvent("TaskCenterTaskRewardReceive")
                    LuckyMoneyDialog.showRedEnvelope(activity.supportFragmentManager, task?.luckyRedEnvelopeId)
                }
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_task_center_user_tasks, parent, false)
        return ViewHolder(itemView, activity)
    }

    /**
     * Only the first payload is used, and it must be a TaskCenterUserTask or the cast throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: TaskCenterUserTask, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // The multitype base implementation forwards an empty-payload bind to the two-argument
            // onBindViewHolder below.
            super.onBindViewHolder(holder, item, payloads)
        } else {
            updateTaskStatus(payloads[0] as TaskCenterUserTask, holder)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskCenterUserTask) {
        ImageLoader4
            .with(activity)
            .load(item.iconUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .into(holder.mIvTask)

        holder.mTvTitle.text = item.title

        // Clears the previous tag load before starting a new one, so a late result for the row's
        // old item cannot call bindTagIcon on this holder.
        holder.tagTarget?.let { Glide.with(activity).clear(it) }
        holder.tagTarget = null

        // With no tag, the whole frame is hidden. Its old text and icon stay in the views but are
        // not visible.
        if (item.tagWithIcon == null) {
            holder.mFlTag.visibility = View.GONE
        } else {
            item.tagWithIcon?.let {
                holder.mFlTag.visibility = View.VISIBLE
                holder.mTvTag.text = it.text
                ImageLoader4
                    .with(activity)
                    .load(it.iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into(object : CustomTarget<Drawable?>() {
                        // Nothing is released here, so the icon stays set as the ImageView
                        // background after a clear.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 图片从内存中移除时回调
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            bindTagIcon(holder, resource)
                        }
                    }.also { holder.tagTarget = it })
            }
        }

        // The description set here is overwritten by bindStages for type 300 tasks, so this line
        // must run before bindStageProgress.
        holder.mTvDescription.text = item.description
        // The "current/all" stage label only makes sense for multi-stage tasks, so tasks with zero
        // or one stage hide it.
        if (item.allStage <= 1) {
            holder.mTvStage.visibility = View.GONE
        } else {
            holder.mTvStage.visibility = View.VISIBLE
        }

        updateTaskStatus(item, holder)

        bindProgressBar(holder, item)

        bindStageProgress(holder, item)
    }

    // 按图标宽高比设置标签图标的宽度，并让标签文字避开图标
    fun bindTagIcon(holder: ViewHolder, drawable: Drawable) {
        holder.mIvTag.background = drawable

        // Scales the width to an 18dp height by the icon's aspect ratio. For example, a 72x36 icon
        // gives a width of 36dp.
        val width = CommonUtils.dpToPx(18f) * drawable.intrinsicWidth / drawable.intrinsicHeight
        holder.mIvTag.layoutParams.apply {
            this.width = width.toInt()
        }
        // Assigning the params back makes the view request a new layout, so the changed width
        // takes effect.
        holder.mIvTag.layoutParams = holder.mIvTag.layoutParams

        // The left padding is half the icon width plus 3dp. A 36dp icon therefore gives 21dp of
        // left padding.
        holder.mTvTag.setPadding(
            (width / 2 + CommonUtils.dpToPx(3f)).toInt(),
            CommonUtils.dpToPxInt(1f),
            CommonUtils.dpToPxInt(5f),
            CommonUtils.dpToPxInt(1f)
        )
    }

    /**
     * Shared by full binds and payload updates. Statuses 0, 1 and 2 each set a colour, background
     * and weight. Any other status keeps whatever styling the recycled view had before, while the
     * button text still comes from task.button.
     */
    fun updateTaskStatus(task: TaskCenterUserTask, holder: ViewHolder) {
        holder.mTvStage.text = CommonUtils.getFormattedString(
            R.string.left_point_right,
            task.currentStage,
            task.allStage
        )

        holder.task = task

        when (task.status) {
            0 -> {
                holder.mTvGoToComplete.setTextColor(activity.resources.getColor(R.color.text_primary_red))
                holder.mTvGoToComplete.setBackgroundResource(R.drawable.shape_rc_corners50_stroke1)
                holder.mTvGoToComplete.typeface = Typeface.DEFAULT
            }
            1 -> {
                holder.mTvGoToComplete.setTextColor(activity.resources.getColor(R.color.white))
                holder.mTvGoToComplete.setBackgroundResource(R.drawable.shape_rc_corner_50_gradient_fe1d68_ff3c4a_ff5730)
                holder.mTvGoToComplete.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                holder.mTvGoToComplete.setTextColor(activity.resources.getColor(R.color.white))
                holder.mTvGoToComplete.setBackgroundResource(R.drawable.shape_rc_c9_corner50)
                holder.mTvGoToComplete.typeface = Typeface.DEFAULT_BOLD
            }
        }
        holder.mTvGoToComplete.text = task.button
    }

    fun bindStageProgress(holder: ViewHolder, task: TaskCenterUserTask) {
        val progress = task.progress
        // A type 2 task needs both a progress object and at least one stage. A type 300 task needs
        // only stages. Any other case, including empty stages, hides the stage view.
        if (task.type == 2 && progress != null && !task.stages.isNullOrEmpty()) {
            holder.taskStageView.visibility = View.VISIBLE
            holder.taskStageView.bindStages(task.stages!!, progress.ratio)
        } else if (task.type == 300 && !task.stages.isNullOrEmpty()) {
            // 处理观看时长任务
            bindStages(holder, task.stages!!)
        } else {
            holder.taskStageView.visibility = View.GONE
        }
    }

    /**
     * 绑定观看时长任务的任务阶段和进度
     *
     * @param holder            ViewHolder
     * @param watchDurationTasks 观看时长任务的阶段列表
     */
    fun bindStages(holder: ViewHolder, watchDurationTasks: List<TaskCenterStage>) {
        holder.taskStageView.visibility = View.VISIBLE

        // This is the first stage whose status is neither 1 nor 2. It is -1 when every stage has
        // status 1 or 2.
        val firstVisibleTaskIndex =
            watchDurationTasks.indexOfFirst { stage: TaskCenterStage -> stage.status != 1 && stage.status != 2 }

        // 当天缓存的观看时长（秒），缓存不是当天的则为0
        val currentWatchDuration =
            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == AppPreferences.getInstance()
                    .getInt(R.string.saved_short_play_reward_watch_time_cache_saved_day_index, -1)
            ) {
                // The cached value is divided by 1000 to get seconds. Integer division drops the
                // remainder, so 61999 becomes 61.
                AppPreferences.getInstance().getInt(R.string.saved_short_play_reward_watch_time_cache, 0) / 1000
            } else {
                0
            }
        // 今日观看时长总和
        var totalWatchDuration = 0
        // 最终的进度比例
        var progress = 1f

        // When every stage is done, the progress stays at 1 and the shown time is the sum of all
        // stage durations.
        if (firstVisibleTaskIndex == -1) {
            // 所有任务都完成了，显示对应的观看时长总和，进度条拉满
            for (stage in watchDurationTasks) {
                totalWatchDuration += stage.shortPlayWatchTotalDuration ?: 0
            }
        } else if (firstVisibleTaskIndex == 0) {
            // 第一个任务未完成，进度比例为0，显示观看时长缓存值
            progress = 0f
            // The first stage is unfinished, so only today's cached seconds are shown.
            totalWatchDuration = currentWatchDuration
        } else {
            // 其他任务可见，根据可见位置计算完成进度
            progress = (firstVisibleTaskIndex - 1).toFloat() / (watchDurationTasks.size - 1)
            val targetDuration = watchDurationTasks[firstVisibleTaskIndex].shortPlayWatchTotalDuration ?: 0
            val targetProgress = if (targetDuration > 0) {
                currentWatchDuration.toFloat() / targetDuration
            } else {
                0f
            }
            // 如果观看时长已经超过了目标值，则该阶段进度按1计算
            val currentProgress =
                if (targetDuration > 0 && targetProgress > 1) 1f else targetProgress

            // Worked example: 4 stages, first unfinished stage at index 2, a target of 600s and
            // 300s watched. That gives progress = 1/3 + 1/3 × 0.5 = 0.5, and the total is the
            // durations of stages 0 and 1 plus 300.
            progress += 1f / (watchDurationTasks.size - 1) * currentProgress
            for (index in watchDurationTasks.indices) {
                if (index < firstVisibleTaskIndex) {
                    totalWatchDuration += watchDurationTasks[index].shortPlayWatchTotalDuration ?: 0
                }
            }
            // 当前任务未完成，使用观看时长缓存值
            totalWatchDuration += currentWatchDuration
        }

        // 设置阶段进度
        holder.taskStageView.bindStages(watchDurationTasks, progress)

        // 完成时长
        val watchSecond = totalWatchDuration
        // Splits the seconds into minutes and seconds. For example, 125 gives 2 and 5, and both
        // strings are joined. 120 shows minutes only. 0 shows the seconds string with 0.
        val minutes = watchSecond / 60
        val second = watchSecond - minutes * 60
        val completedTime = if (minutes == 0 && second == 0) {
            CommonUtils.getFormattedString(R.string.short_play_watch_task_description_sec, second)
        } else {
            var totalTime = if (minutes != 0) {
                CommonUtils.getFormattedString(
                    R.string.short_play_watch_task_description_min,
                    minutes
                )
            } else {
                ""
            }
            if (second != 0) {
                totalTime += CommonUtils.getFormattedString(
                    R.string.short_play_watch_task_description_sec,
                    second
                )
            }
            totalTime
        }
        // 设置描述
        holder.mTvDescription.text = CommonUtils.getFormattedString(
            R.string.short_play_watch_task_description,
            completedTime
        )

    }

    /**
     * Only type 1 tasks with a progress object show the bar. Its width is the ratio times
     * scaleFloat(44f), so a ratio of 0.5 gives half that width. The cast requires the bar's parent
     * to be a FrameLayout.
     */
    fun bindProgressBar(holder: ViewHolder, task: TaskCenterUserTask) {
        val progress = task.progress
        if (task.type == 1 && progress != null) {
            holder.llProgress.visibility = View.VISIBLE
            holder.tvProgress.text = progress.text
            val layoutParams = holder.progressBar.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = (progress.ratio * ExtensionsKt.scaleFloat(44f)).toInt()
            holder.progressBar.layoutParams = layoutParams
        } else {
            holder.llProgress.visibility = View.GONE
        }
    }
}
