/*
 * Opens the fragment's recharge agreement dialog only while it is dismissed, so a tap while it is
 * open does nothing.
 */
package com.ex.videosdk.ui.fragment

/**
 * 显示充值协议弹窗
 */
class ShowPaymentAgreement(private val fragment: VideoAdvMaskFragment):
    () -> Unit {

    override fun invoke() {
        if (fragment.dialogRechargePaymentAgreement.isDismiss()) {
            fragment.dialogRechargePaymentAgreement.show()
        }
    }

}
