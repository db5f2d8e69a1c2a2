/*
 * Handles a failed payment-status request: while maxRepeat is above zero it schedules
 * PayOrderCheckRetryTask via loadingDelay(500L), and otherwise it calls error.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay
import com.zjch.common.network.base.AppException

internal class PayOrderErrorHandler(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val model: HomeVideoViewModel,
    private val orderSn: String,
    private val success: (CheckBean) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // For example, maxRepeat 2 allows two more requests before error runs.
        if (maxRepeat > 0) {
            loadingDelay(500L, PayOrderCheckRetryTask(model, orderSn, maxRepeat, success, error))
        } else {
            error()
        }
    }
}
