/*
 * Deferred step that re-runs model.payOrderCheck for the order with maxRepeat minus one, so
 * chained retries count down.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean

internal class PayOrderCheckRetry(
    private val model: HomeVideoViewModel,
    private val orderSn: String,
    private val maxRepeat: Int,
    private val success: (CheckBean) -> Unit,
    private val error: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.payOrderCheck(orderSn, maxRepeat - 1, success, error)
    }
}
