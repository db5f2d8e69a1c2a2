/*
 * Turns a failed send-gift call into feedback for the user, choosing first by HTTP status and then
 * by the error code read from the throwable. Only a 403 carrying code 1 opens a recharge dialog,
 * whose positive button starts PurchaseActivity. Every other result shows a toast instead.
 */
package com.obnetix.app.model.data.error

import android.app.Activity
import com.obnetix.app.R
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.finance.PurchaseActivity
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.ToastUtils

class FeedSendGiftErrorHandler {

    companion object {

        const val ERROR_CODE_OTHER = 0
        const val ERROR_CODE_NO_BALANCE = 1

        fun handleFeedSendGiftError(activity: Activity, throwable: Throwable) {
            val code = ApiUtils.getHttpStatusCode(throwable)
            // For a 403, the server error code picks the reaction; for example, a 403 with code 0
            // or with no code toasts the server's error message.
            if (code == 403) {
                val errorCode = ErrorReporter.getErrorCode(throwable)
                if (errorCode != null && errorCode == ERROR_CODE_NO_BALANCE) {
                    // 弹框提示充值
                    SquareAlertDialogBuilder(activity)
                            .setTitleRes(R.string.insufficient_balance) // 余额不足
                            .setContentRes(R.string.insufficient_balance_content)
                            .setPositiveButtonRes(R.string.recharge) { PurchaseActivity.start(it.context) }
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                } else {
                    ToastUtils.showToast(ErrorReporter.getErrorMessage(throwable))
                }
            } else {
                // Any status other than 403 shows the generic send-failure toast.
                ToastUtils.showToast(R.string.send_gift_failed)
            }
        }
    }
}
