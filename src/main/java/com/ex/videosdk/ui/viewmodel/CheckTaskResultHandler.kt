/*
 * Handles a task check result. A bean with state 0 triggers another check after 500 ms while
 * maxRepeat stays above zero. Any other state goes straight to success.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.ext.util.loadingDelay

internal class CheckTaskResultHandler(
    private val maxRepeat: Int,
    private val success: (CheckTaskBean) -> Unit,
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val error: () -> Unit
) : (CheckTaskBean) -> Unit {

    override fun invoke(p1: CheckTaskBean) {
        // State 0 means the task is not settled yet: poll again while attempts remain
        if (p1.state == 0) {
            // With no attempts left, the still-unsettled state 0 bean goes to success, not error.
            if (maxRepeat > 0)
                loadingDelay(500, RetryCheckTaskAction(viewModel, taskId, ecpm, maxRepeat, success, error))
            else
                success(p1)
        } else
            success(p1)
    }
}
