/*
 * Close-button action that hides the payment popup through the fragment and may resume auto-jump
 * timing.
 */
package com.ex.videosdk.ui.fragment

import android.view.View

/**
 * 关闭支付弹窗
 */
class PaymentCloseClick(private val fragment: VideoAdvMaskFragment): (View) -> Unit {

    override fun invoke(it: View) {
        fragment.hidePayment()
        // 低两位状态为 1 时恢复自动跳转计时
        if ((fragment.mActivityState and 3) == 1) {
            fragment.autoJumpTimerAdd()
        }
    }

}
