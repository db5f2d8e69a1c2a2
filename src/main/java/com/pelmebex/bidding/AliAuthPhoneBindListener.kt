/*
 * Handles the result callbacks of the one-click phone-number auth SDK while a logged-in user binds
 * a phone. A success code with a non-empty token is sent to the server's bind endpoint. A
 * successful bind opens the main activity and closes the auth page, while a failed bind, like most
 * other result codes, falls back to LoginBindPhoneActivity through switchToOtherBinding. The login
 * home activity is held weakly and finished at most once, because its reference is cleared after
 * use.
 */
package com.pelmebex.bidding

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.login.BindPhoneAliAuthRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.login.LoginHomeActivity
import com.obnetix.app.ui.phone.LoginBindPhoneActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 绑定手机号
 */
class AliAuthPhoneBindListener(private val activityReference: WeakReference<LoginHomeActivity?>) : TokenResultListener {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mSquareService: SquareService

    companion object {
        const val TAG = "AliAuthPhoneBindListener"

        private fun quitAuthPage(resp: Any) {
            MainSwitchLauncher.startMainActivity(SquareApp.appContext(), true)
            PhoneNumberAuthHelper.getInstance(SquareApp.appContext(), null).quitLoginPage()
        }
    }

    /**
     * Injection must run at construction, because both callbacks read mGson at once and an unset
     * lateinit property would throw.
     */
    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onTokenSuccess(ret: String) {
        Logger2.debug(TAG, "showLoginBindPhone onTokenSuccess $ret")
        val tokenRet: TokenRet? = TokenResultParser.parse(ret, mGson)
        // If parsing yields null, the when matches else, so an unparsable result also falls back
        // to the other binding screen.
        when (tokenRet?.code) {
            // 获取token成功
            "600000" -> {
                if (!TextUtils.isEmpty(tokenRet.token)) {
                    bindWithToken(tokenRet.token)
                } else {
                    switchToOtherBinding()
                }
            }
            "600001" -> {
                // This code only finishes the login home activity; it neither quits the auth page
                // nor opens a fallback screen.
                finishLoginHome()
            }
            else -> {
                switchToOtherBinding()
            }
        }
    }

    override fun onTokenFailed(s: String) {
        Logger2.debug(TAG, "showLoginBindPhone onTokenFailed$s")
        val tokenRet: TokenRet? = TokenResultParser.parse(s, mGson)
        when (tokenRet?.code) {
            "700000" -> {
                switchToOtherBinding()
            }
            // 切换到其他方式登录
            "700001" -> {
                switchToOtherBinding()
                Analytics.logEvent("QuickBindPhoneSwitchClick")
            }
            // 以下结果码不做处理
            "700002" -> {
            }
            "700003" -> {
            }
            "700004" -> {
            }
            else -> {
                switchToOtherBinding()
            }
        }
        // Logged for every failure code, including the ignored ones, with the raw result string.
        Analytics.logEventWithParams("QuickBindAuthFailed", "result", s)
    }

    private fun bindWithToken(token: String) {
        val userId = MyProfileStore.getUserId()
        // Without a user id the method stops here, so the auth page stays open and no fallback
        // screen is opened.
        if (userId == null) {
            Analytics.logError("BindPhoneAliAtAuthUserIdNull")
            return
        }
        mSquareService.putBindPhoneAliAtAuth(userId, BindPhoneAliAuthRequest(token))
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                Consumer { resp -> quitAuthPage(resp) },
                Consumer { t ->
                    run {
                        // A 403 is reported first, but every error, 403 included, still ends in
                        // the fallback screen.
                        if (ApiUtils.getHttpStatusCode(t) == 403) {
                            ErrorReporter.handle(t, 403)
                        }
                        switchToOtherBinding()
                    }
                })
    }

    private fun switchToOtherBinding() {
        Analytics.logEvent("AliAuthSelectOtherBinding")
        // With the profile missing it returns before any navigation, leaving both the auth page
        // and the login home activity open.
        if (MyProfileStore.isProfileMissing()) {
            Analytics.logEvent("AliAuthSelectOtherBindingError")
            return
        }
        // The bind screen is started before the auth page is quit and login home is finished, so a
        // screen is being launched while the current ones close.
        LoginBindPhoneActivity.start(SquareApp.appContext())
        PhoneNumberAuthHelper.getInstance(SquareApp.appContext(), null).quitLoginPage()
        finishLoginHome()
    }

    private fun finishLoginHome() {
        val activity: Activity? = activityReference.get()
        activity?.finish()
        // Clearing makes later calls no-ops even if the activity is still alive.
        activityReference.clear()
    }

}
