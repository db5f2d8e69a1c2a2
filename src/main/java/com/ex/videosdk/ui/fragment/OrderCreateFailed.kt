/*
 * Handles a failed order creation by releasing the paying flag and dismissing the loading dialog,
 * so a later goods tap can start payment again.
 */
package com.ex.videosdk.ui.fragment

import com.lanmelor.videosdk.AdLogger

// 创建订单失败
class OrderCreateFailed(private val fragment: VideoAdvMaskFragment) : () -> Unit {

    override fun invoke() {
        // 清除付款中标记
        fragment.mOperationState = fragment.mOperationState and 0x10.inv()
        AdLogger.log("创建订单失败")
        fragment.loadingDialog.dismiss()
    }

}
