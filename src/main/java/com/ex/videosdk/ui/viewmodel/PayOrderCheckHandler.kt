/*
 * Checks a payment-status result: pay_state 1 goes straight to success, and otherwise, while
 * retries remain, it schedules PayOrderCheckRetry through loadingDelay(500L).
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay

internal class PayOrderCheckHandler(
    private val success: (CheckBean) -> Unit,
    private val maxRepeat: Int,
    private val model: HomeVideoViewModel,
    private val orderSn: String,
    private val error: () -> Unit
) : (CheckBean) -> Unit {
    override fun invoke(it: CheckBean) {
        if (it.pay_state == 1) {
            success(it)
            return
        }
        if (maxRepeat > 0) {
            loadingDelay(500L, PayOrderCheckRetry(model, orderSn, maxRepeat, success, error))
            return
        }
        // With no retries left, an unpaid result still reaches success, so callers must check
        // pay_state themselves.
        success(it)
    }
}
