/*
 * Handles a failed ecpm update. While maxRepeat is above zero it waits 500 ms and reissues the
 * update through RetryUpdateEcpmAction. Otherwise it calls error.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.ext.util.loadingDelay
import com.zjch.common.network.base.AppException

internal class RetryUpdateEcpmOnError(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val adPlatform: Int,
    private val success: (Any) -> Unit
) : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        // Retry after a short delay while attempts remain, otherwise report the error
        if (maxRepeat > 0) {
            // maxRepeat is passed unchanged because RetryUpdateEcpmAction subtracts one itself;
            // for example, 1 here reaches updateMotivationEcpm as 0.
            loadingDelay(
                500,
                RetryUpdateEcpmAction(
                    viewModel = viewModel,
                    taskId = taskId,
                    ecpm = ecpm,
                    adPlatform = adPlatform,
                    maxRepeat = maxRepeat,
                    success = success,
                    error = error
                )
            )
        } else {
            // A count of zero or below stops retrying at once.
            error()
        }
    }
}
