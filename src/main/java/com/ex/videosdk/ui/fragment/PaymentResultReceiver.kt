package com.ex.videosdk.ui.fragment

import com.ex.videosdk.BCVideoSDK

/**
 * 付款结果回调：宿主付款结束后调 BCVideoSDK.paymentSuccessVerify / paymentCancel 到这里
 */
class PaymentResultReceiver(private val fragment: VideoAdvMaskFragment) : BCVideoSDK.PaymentCallback {

    override fun doPaymentSuccess(orderSn: String) {
        // 清除付款中标记，再向服务端查询订单
        fragment.mOperationState = fragment.mOperationState and 0x10.inv()
        fragment.mViewModel.payOrderCheck(
            orderSn,
            success = PaymentStatusHandler(fragment),
            error = UnpaidToastAction(fragment)
        )
    }

    override fun doCancelPayment() {
        // 清除付款中标记
        fragment.mOperationState = fragment.mOperationState and 0x10.inv()
    }
}
