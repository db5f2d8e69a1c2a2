/*
 * Deferred retry that CheckTaskResultHandler schedules when a check returns state 0. It calls
 * motivationCheckTask again with the same task, ecpm and callbacks and one fewer attempt.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean

internal class RetryCheckTaskAction(
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val maxRepeat: Int,
    private val success: (CheckTaskBean) -> Unit,
    private val error: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.motivationCheckTask(
            taskId = taskId,
            ecpm = ecpm,
            maxRepeat = maxRepeat - 1,
            success = success,
            error = error
        )
    }
}
