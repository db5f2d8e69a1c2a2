/*
 * Opens the fragment's member agreement dialog only while it is dismissed, so a tap while it is
 * open does nothing.
 */
package com.ex.videosdk.ui.fragment

/**
 * 显示会员协议弹窗
 */
class ShowMemberPaymentAgreement(private val fragment: VideoAdvMaskFragment) :
    () -> Unit {

    override fun invoke() {
        if (fragment.dialogMemberPaymentAgreement.isDismiss()) {
            fragment.dialogMemberPaymentAgreement.show()
        }
    }

}
