/*
 * Click action that dismisses the payment-agreement popup it received at construction, keeping a
 * reference to it.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx

internal class DismissPaymentAgreementClick(private val dialog: CenterPopupViewEx) :
    (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
