/*
 * Click action that dismisses the recharge-agreement popup it received at construction, keeping a
 * reference to it.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx

internal class DismissRechargeAgreementClick(private val dialog: CenterPopupViewEx) :
    (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
