/*
 * The same deferred re-check as PayOrderCheckRetry, scheduled after a failed request; it calls
 * payOrderCheck with maxRepeat lowered by one.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean

internal class PayOrderCheckRetryTask(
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
