/*
 * Deferred retry that CheckTaskErrorHandler schedules after a failed check. It calls
 * motivationCheckTask with the same task, ecpm and callbacks, lowering maxRepeat by one, so 3
 * becomes 2.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean

internal class RetryCheckTaskAfterErrorAction(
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
