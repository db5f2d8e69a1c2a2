/*
 * Base for chat-session screens that animates entry and exit by the subclass's half-screen flag:
 * fade when it is true, slide from the right otherwise. It also sets a dark status bar once the
 * screen is created.
 */
package com.obnetix.app.ui.chat.activity

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragmentContainerActivity
import com.pelmebex.bidding.CommonUtils

abstract class BaseChatSessionActivity : BaseFragmentContainerActivity() {

    override fun finish() {
        super.finish()
        if (isHalfScreenMode()) {
            // Called after super.finish() so it sets the closing transition; the 0 leaves the
            // screen underneath unanimated.
            overridePendingTransition(0, R.anim.fade_exit_anim)
        } else {
            overridePendingTransition(0, R.anim.slide_h_from_right_exit_anim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isHalfScreenMode()) {
            overridePendingTransition(R.anim.fade_enter_anim, 0)
        } else {
            overridePendingTransition(R.anim.slide_h_from_right_enter_anim, 0)
        }
        CommonUtils.setStatusBarDarkMode(this, true)
    }

    abstract fun isHalfScreenMode(): Boolean
}
