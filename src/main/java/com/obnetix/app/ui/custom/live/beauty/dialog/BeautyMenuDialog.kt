/*
 * Opens one of two beauty dialogs on the activity's fragment manager, chosen by whether the beauty
 * effect is ready, and records which one was opened in Analytics.
 */
package com.obnetix.app.ui.custom.live.beauty.dialog

import com.obnetix.app.base.BaseActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BeautyHost

class BeautyMenuDialog {
    companion object {
        fun show(activity: BaseActivity) {
            // A failed cast or a null manager yields false, so the Qcloud dialog is shown.
            val isByteDance = (activity as? BeautyHost)?.beautyManager?.isEffectReady ?: false

            if (isByteDance) {
                ByteDanceBeautyDialog.show(activity.supportFragmentManager)
                Analytics.track("BeautyMenuDialogType", "type", "ByteDanceBeautyDialog")
            } else {
                QcloudBeautyDialog.show(activity.supportFragmentManager)
                Analytics.track("BeautyMenuDialogType", "type", "QcloudBeautyDialog")
            }
        }
    }
}
