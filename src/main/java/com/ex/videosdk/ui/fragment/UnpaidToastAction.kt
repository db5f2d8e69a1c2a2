/*
 * Shows the unpaid-order toast, posting it to the host activity's UI thread so any thread can call
 * it.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.util.ToastUtil

/**
 * 订单未支付时弹 Toast 的 action
 */
class UnpaidToastAction(
    private val fragment: VideoAdvMaskFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().runOnUiThread {
            ToastUtil.show("订单未支付")
        }
    }
}
