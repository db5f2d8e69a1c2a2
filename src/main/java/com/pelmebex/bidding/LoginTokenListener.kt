package com.pelmebex.bidding

import com.mobile.auth.gatewayauth.TokenResultListener
import com.obnetix.app.ui.login.LoginHomeActivity
import java.lang.ref.WeakReference

/**
 * The one-tap login SDK's token callbacks for the login screen. It holds the screen weakly, so the
 * SDK keeping this listener does not keep a closed screen alive; results for a gone screen drop.
 */
class LoginTokenListener(private val activityReference: WeakReference<LoginHomeActivity>) : TokenResultListener {

    override fun onTokenSuccess(ret: String) {
        activityReference.get()?.onAliTokenSuccess(ret)
    }

    override fun onTokenFailed(ret: String) {
        activityReference.get()?.onAliTokenFailed(ret)
    }
}
