/*
 * Handles a failed task check. While maxRepeat is above zero it schedules another check after 500
 * ms through RetryCheckTaskAfterErrorAction. At zero or below it calls error.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.ext.util.loadingDelay
import com.zjch.common.network.base.AppException

internal class CheckTaskErrorHandler(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val success: (CheckTaskBean) -> Unit
) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        // Retry after a short delay while attempts remain, otherwise report the error
        if (maxRepeat > 0)
            // maxRepeat goes in unchanged because the retry action subtracts one itself, so 2 here
            // reaches motivationCheckTask as 1.
            loadingDelay(500, RetryCheckTaskAfterErrorAction(viewModel, taskId, ecpm, maxRepeat, success, error))
        else
            error()
    }
}
