/*
 * Runs the login home screen. It offers WeChat login and a carrier one-tap phone login through
 * PhoneNumberAuthHelper, falls back to LoginPhoneActivity, and holds every login button until the
 * terms are agreed. onCreate injects dependencies and builds two auth UI configs, one for login
 * and one for binding. It then primes the helper with accelerateLoginPage and starts a heartbeat,
 * an A/B-test fetch and a device-info retry loop. Carrier token strings reach onAliTokenSuccess
 * and onAliTokenFailed, and a server auth runs in requestAliAuth. WeChat results arrive as an
 * EventBus AuthResult2, are matched by the state set in startWxLogin, and end in loginWithWxCode.
 */
package com.obnetix.app.ui.login

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.base.WeChatApi
import com.obnetix.app.databinding.ActivityLoginHomeBinding
import com.obnetix.app.inject.qualifier.HeaderType
import com.obnetix.app.model.data.login.AliAuthRequestBody
import com.obnetix.app.model.data.login.AuthResult
import com.obnetix.app.model.db.ABTest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.phone.LoginPhoneActivity
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppComponentListener
import com.pelmebex.bidding.AliAuthPhoneBindListener
import com.pelmebex.bidding.CheckListener
import com.pelmebex.bidding.ClickSpan
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.DeviceIds
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.HpkpManager
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.LoginTokenListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SpanTouchMovement
import com.pelmebex.bidding.TokenResultParser
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.AuthResult2
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reports waitSeconds as DeviceIds.AttemptCounter and re-injects its fields in onReset as
 * AppComponentListener.
 */
class LoginHomeActivity : LoginBaseActivity(), DeviceIds.AttemptCounter, AppComponentListener {

    @Inject lateinit var apiUtils: ApiUtils
    @Inject @HeaderType("base") lateinit var baseSquareService: SquareService
    @Inject lateinit var gson: Gson

    private lateinit var binding : ActivityLoginHomeBinding
    private lateinit var configGettingDialog: ProgressDialog
    private lateinit var alicomAuthHelper: PhoneNumberAuthHelper
    private lateinit var loginConfigBuilder: AuthUIConfig.Builder
    private lateinit var bindConfigBuilder: AuthUIConfig.Builder
    private lateinit var aliAuthPhoneLoginListener: LoginTokenListener
    private lateinit var aliAuthPhoneBindListener: AliAuthPhoneBindListener
    /**
     * Set after a WeChat request is sent. onResume uses it to schedule the dialog dismissal, and
     * the WeChat result event clears it. While it is true, the switch-to-phone button only tracks
     * the click.
     */
    private var wxInvoked = false
    /**
     * Written on the UI thread when accelerateLoginPage succeeds. It decides whether the SDK page
     * or the app's own phone screen is used, both for login and for binding.
     */
    private var preLoginSuccess = false
    /**
     * True only when requestAliAuth reports a created user; in that case onDestroy closes the SDK
     * page instead of the callback.
     */
    private var needQuitPage = false
    /**
     * Set by requestLoginToken. Until then, success callbacks are ignored and failures are only
     * tracked, so pre-login results never navigate.
     */
    private var authStarted = false
    private var heartBeatDisposable: Disposable? = null
    /**
     * Counts one-second retries in waitForAuthReady and is exposed through getAttemptCount.
     */
    private var waitSeconds = 0
    private val logTag = javaClass.simpleName
    /**
     * Holds every code passed to loginWithWxCode, so a second delivery of the same code is
     * dropped. It grows for the activity's lifetime.
     */
    private val handledWxCodes = mutableListOf<String>()

    /**
     * The initial value is overwritten in initView according to the channel.
     */
    private val agreeChecked = MutableLiveData<Boolean>(  true )

    override fun onLoginFailed() {
        super.onLoginFailed()
        // After the base class has handled the failure, the SDK login page is closed as well.
        alicomAuthHelper.quitLoginPage()
    }

    override fun getAttemptCount() = waitSeconds

    override fun startBindPhonePage(): Boolean {
        // Uses the base bind page when AuthResult allows skipping or pre-login failed. Otherwise
        // it swaps in the bind listener and bind UI config, requests a token, and returns false.
        return if (AuthResult.canSkipInBindPhonePageAfterAuth() || !preLoginSuccess) {
            Analytics.trackParam("LoginHomeShowLoginBindPhone", "route", "callSuper")
            super.startBindPhonePage()
        } else {
            Analytics.trackParam("LoginHomeShowLoginBindPhone", "route", "callSDK")
            alicomAuthHelper.setAuthListener(aliAuthPhoneBindListener)
            alicomAuthHelper.setAuthUIConfig(bindConfigBuilder.create())
            requestLoginToken()
            Analytics.track("CallAliComGetBindToken")
            false
        }
    }

    override fun onReset() {
        // Re-injects so apiUtils, baseSquareService and gson come from the current app component.
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustLayoutHeights()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, and injection must run first because init uses
        // baseSquareService and gson.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_home)

        AppComponentHolder.getAppComponent().inject(this)
        CommonUtils.setStatusBarDarkMode(this, true)
        // Paired with removeListener in onDestroy.
        AppComponentHolder.addListener(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // configGettingDialog is created in initView, which runs in onCreate, so it is initialized
        // here.
        configGettingDialog.cancel()
        if (needQuitPage) {
            alicomAuthHelper.quitLoginPage()
        }
        AppComponentHolder.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from WeChat schedules a loading-dialog dismissal after 500 ms, unless
        // cancelHeartBeat disposes it first.
        if (wxInvoked) {
            scheduleHeartBeat()
            wxInvoked = false
        }
        updateLoginButtons()
        adjustLayoutHeights()
    }

    private fun init() {
        // buildAuthConfigs must run before initAliAuthHelper, which reads loginConfigBuilder; a
        // lateinit read before assignment would throw.
        initView()
        buildAuthConfigs()
        initAliAuthHelper()
        startHeartBeat()
        fetchAbTest()
        waitForAuthReady()
    }

    private fun initView() {
        binding.splashLogo.setVisibility(View.VISIBLE)
        resetBackgroundAlpha()

        binding.terms.setOnClickListener(this::onUserAgreementClick)
        binding.privacy.setOnClickListener(this::onPrivacyClick)

        configGettingDialog = CommonUtils.createProgressDialogById(this, R.string.loading)
        RxTransformers.clicks(binding.loginWx).subscribe(this::onLoginEvent)
        RxTransformers.clicks(binding.switchToLoginPhone).subscribe(this::onSwitchPhoneEvent)
        RxTransformers.clicks(binding.loginPhone).subscribe(this::onPhoneEnterEvent)

        // Auto-agree channels hide the checkbox and count the terms as agreed. Other channels
        // start unchecked, and an observer swaps the checkbox icon on each change.
        if (isAutoAgreeChannel()) {
            agreeChecked.value = true
            binding.agreeChecked.setVisibility(View.GONE)
            binding.loginTermsDes.setText(R.string.login_terms_des1)
        } else {
            agreeChecked.value = (false)
            binding.agreeChecked.setVisibility(View.VISIBLE)
            binding.loginTermsDes.setText(R.string.login_terms_des1_1)

            binding.agreeChecked.setOnClickListener(this::toggleAgreement)

            agreeChecked.observe(this) {
                if (it) {
                    binding.agreeChecked.setImageResource(R.drawable.circle_checked)
                } else {
                    binding.agreeChecked.setImageResource(R.drawable.circle_unchecked_bold)
                }
            }
        }
    }

    private fun onPrivacyClick(view: View) {
        SquareWebViewActivity.start(this, LiveConstants.PRIVACY_URL)
    }

    private fun onUserAgreementClick(view: View) {
        SquareWebViewActivity.start(this, LiveConstants.TERMS_URL)
    }

    private fun onAgreeClick(view: View) {
        agreeChecked.value = true
    }

    /**
     * Forwards the click to the span if there is one, and always reports it as handled.
     */
    private fun handleSpanClick(view: TextView, span: ClickableSpan?): Boolean {
        span?.onClick(view)
        return true
    }

    /**
     * SpanTouchMovement bound to a listener, handed to the agreement dialog so its spans receive
     * taps.
     */
    class ClickSpanHandler(listener: SpanTouchMovement.SpanClickListener) : SpanTouchMovement(listener)

    private fun toggleAgreement(view: View) {
        /**
         * agreeChecked is created with a value and is only ever set to true or false here, so the
         * value is not null.
         */
        agreeChecked.value =  !agreeChecked.value!!
    }


    private fun onLoginEvent(o: Any?) {
        // All three login buttons go through runIfAgreed, so without agreement they only open the
        // agreement dialog.
        runIfAgreed {
            startWxLogin()
            Analytics.track("LoginWXClick")
        }
    }

    private fun onPhoneEnterEvent(o: Any?) {
        runIfAgreed {
            onLoginPhoneClick()
            Analytics.track("LoginPhoneEnterClick")
        }
    }

    private fun onSwitchPhoneEvent(o: Any?) {
        runIfAgreed {
            // While a WeChat request is outstanding, the click is only tracked.
            if (!wxInvoked) {
                onLoginPhoneClick()
            }
            Analytics.track("LoginSwitchPhoneClick")
        }
    }

    /**
     * Posts the carrier token to the server. onAuthResult(result, false) tells whether a user was
     * created: if so, the SDK page stays open for onDestroy to close; otherwise it is closed at
     * once. doFinally dismisses the loading dialog on either outcome.
     */
    fun requestAliAuth(aliToken: String) {
        baseSquareService.postAliAtAuth(AliAuthRequestBody(aliToken))
                .compose(RxTransformers.ioMain())
                .doFinally(this::dismissLoadingDialog)
                .subscribe(
                        { result ->
                            val userCreated = onAuthResult(result, false)
                            if (userCreated) {
                                needQuitPage = true
                            } else {
                                needQuitPage = false
                                alicomAuthHelper.quitLoginPage()
                            }
                        },
                        { e ->
                            alicomAuthHelper.quitLoginPage()
                            dismissLoadingDialog()
                            // Every error closes the page and is reported with 403. An
                            // SSLPeerUnverifiedException also resets the app component and shows a
                            // bad-network toast.
                            ErrorReporter.handle(e, 403)
                            if (e is SSLPeerUnverifiedException) {
                                AppComponentHolder.reset()
                                ToastUtils.showToast(R.string.hint_bad_network)
                            }
                        }
                )
    }

    private fun startWxLogin() {
        // The same CommonUtils.isFeatureEnabled check as in updateLoginButtons decides whether
        // WeChat is offered.
        if (!CommonUtils.isFeatureEnabled()) {
            Analytics.track("WXNotInstalled")
            ToastUtils.showRes(R.string.wx_not_installed)
        } else {
            val wechatApi = WeChatApi.INSTANCE.getWxApi()
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state is the current millis followed by the class simple name, for example
            // "12345LoginHomeActivity". handleWeixinAuthEvent accepts only responses whose state
            // contains that name.
            req.state = System.currentTimeMillis().toString() + LoginHomeActivity::class.java.simpleName
            wechatApi.sendReq(req)
            Analytics.trackParam("InvokeWechat", "state", req.state)
            // The loading dialog stays up until the result event or the resume timer dismisses it.
            showLoadingDialog()
            wxInvoked = true
        }
    }

    private fun onLoginPhoneClick() {
        // With a pre-login, the SDK page is shown with the login listener and config. Without one,
        // the app's own phone screen opens.
        if (preLoginSuccess) {
            showLoadingDialog()
            alicomAuthHelper.setAuthListener(aliAuthPhoneLoginListener)
            alicomAuthHelper.setAuthUIConfig(loginConfigBuilder.create())
            requestLoginToken()
            Analytics.track("CallAliComGetLoginToken")
        } else {
            LoginPhoneActivity.start(this)
            Analytics.trackStep("LoginViaPhoneStartLoginPhoneActivity")
        }
    }

    fun onAliTokenSuccess(ret: String) {
        // Ignored until requestLoginToken has set authStarted.
        if (!authStarted) return

        Logger2.debug(logTag, "onTokenSuccess")
        val result = TokenResultParser.parse(ret, gson)
        // An unparsable result gives an empty code. Example: "600000" with token "abc" calls
        // requestAliAuth("abc"); "600000" with an empty token, or any code other than "600001"
        // (including empty), closes the page and opens LoginPhoneActivity; "600001" only tracks.
        val code = result?.code ?: ""
        if (code == "600000") {
            if (!TextUtils.isEmpty(result!!.token)) {
                requestAliAuth(result.token)
            } else {
                alicomAuthHelper.quitLoginPage()
                LoginPhoneActivity.start(this)
            }
        } else if (code != "600001") {
            alicomAuthHelper.quitLoginPage()
            LoginPhoneActivity.start(this)
        }

        Analytics.trackParam("AlicomAuthTokenSuccess", "ret", ret)
    }

    fun onAliTokenFailed(s: String) {
        // Before authStarted, a failure is only tracked.
        if (!authStarted) {
            Analytics.trackValue("QuickPreLoginAuthFailed", "result", s)
            return
        }

        Logger2.debug(logTag, "onTokenFailed $s")
        dismissLoadingDialog()
        val result = TokenResultParser.parse(s, gson)
        val code = result?.code ?: ""
        // "700000", "700001" and unknown or empty codes open LoginPhoneActivity, while "700002" to
        // "700004" open nothing. The SDK page is closed after every case.
        when (code) {
            "700000" -> LoginPhoneActivity.start(this)
            "700001" -> {
                LoginPhoneActivity.start(this)
                Analytics.track("QuickLoginPhoneSwitchClick")
            }
            "700002" -> {
            }
            "700003" -> {
            }
            "700004" -> {
            }
            else -> LoginPhoneActivity.start(this)
        }
        alicomAuthHelper.quitLoginPage()
        Analytics.trackValue("QuickLoginAuthFailed", "result", s)
    }

    fun showAgreementDialog() {
        // Locates the quoted terms and privacy texts inside the notice and makes each one a
        // clickable span that opens its web page.
        val spannable = SpannableString(CommonUtils.getString(R.string.terms_agree_notice))
        val start1Key = CommonUtils.getString(R.string.square_terms_quotes)
        val start2Key = CommonUtils.getString(R.string.square_privacy_quotes)
        val start2 = spannable.indexOf(start1Key)
        val end2 = spannable.indexOf(start2Key)

        spannable.setSpan(object : ClickSpan(0xFFF92D4A.toInt(), 0xFFF92D4A.toInt()) {
            override fun onClick(widget: View) {
                SquareWebViewActivity.start(this@LoginHomeActivity, LiveConstants.TERMS_URL)
            }
        }, start2, start2 + start1Key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(object : ClickSpan(0xFFF92D4A.toInt(), 0xFFF92D4A.toInt()) {
            override fun onClick(widget: View) {
                SquareWebViewActivity.start(this@LoginHomeActivity, LiveConstants.PRIVACY_URL)
            }
        }, end2, end2 + start2Key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val listener = SpanTouchMovement.SpanClickListener { view, span -> handleSpanClick(view, span) }
        // Agree only sets agreeChecked; the user must tap the login button again to proceed.
        SquareAlertDialogBuilder(this)
                .setContent(spannable, true, ClickSpanHandler(listener))
                .setPositiveButtonRes(R.string.agree, this::onAgreeClick)
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Runs on every resume, showing either the WeChat pair of buttons or the single phone button.
     */
    private fun updateLoginButtons() {
        val wxEnabled = CommonUtils.isFeatureEnabled()
        if (wxEnabled) {
            binding.loginWx.setVisibility(View.VISIBLE)
            binding.switchToLoginPhone.setVisibility(View.VISIBLE)
            binding.loginPhone.setVisibility(View.GONE)
        } else {
            binding.loginWx.setVisibility(View.GONE)
            binding.switchToLoginPhone.setVisibility(View.GONE)
            binding.loginPhone.setVisibility(View.VISIBLE)
        }
    }

    private fun loginWithWxCode(wxCode: String) {
        // A repeated code returns before any request.
        if (handledWxCodes.contains(wxCode)) {
            Analytics.trackParam("WxAuthCodeRepeated", "code", wxCode)
            return
        } else {
            handledWxCodes.add(wxCode)
        }
        // The keyboard is hidden whether the request succeeds or fails.
        baseSquareService.postWxAuth(wxCode, "YOUR_WECHAT_APP_ID")
                .compose(RxTransformers.ioMain())
                .doFinally { CommonUtils.hideSoftKeyboard(currentFocus) }
                .subscribe(
                        { result -> onAuthResult(result, true) },
                        { e ->
                            dismissLoadingDialog()
                            // Same error handling as requestAliAuth, except that there is no SDK
                            // page to close.
                            ErrorReporter.handle(e, 403)
                            if (e is SSLPeerUnverifiedException) {
                                AppComponentHolder.reset()
                                ToastUtils.showToast(R.string.hint_bad_network)
                            }
                        }
                )
    }

    fun adjustLayoutHeights() {
        // The logo height is the smaller of 382 dp and the screen height minus 315 dp, and the
        // buttons get the rest minus 100 dp. At density 2 with a 1280 px screen: 1280-630=650 is
        // below 764, so the logo is 650 and the buttons are 1280-650-200=430.
        var dropBitmapHeight = CommonUtils.dpToPxInt(382f)
        val landscape = CommonUtils.getScreenHeight() - CommonUtils.dpToPxInt(315f)

        if (landscape < dropBitmapHeight) {
            dropBitmapHeight = landscape
        }

        run {
            val lp = binding.splashLogo.layoutParams as FrameLayout.LayoutParams
            lp.height = dropBitmapHeight
            binding.splashLogo.setLayoutParams(lp)
        }
        run {
            val lp = binding.loginButtons.layoutParams as FrameLayout.LayoutParams
            lp.height = CommonUtils.getScreenHeight() - dropBitmapHeight - CommonUtils.dpToPxInt(100f)
            binding.loginButtons.setLayoutParams(lp)
        }
    }

    fun requestLoginToken() {
        // The flag must be set before the request so its callbacks are not ignored. The token
        // timeout passed is 5000 ms.
        authStarted = true
        alicomAuthHelper.getLoginToken(SquareApp.appContext(), 5000)
    }

    /**
     * Returns a fresh builder on each call, so the login and bind configs do not share state. The
     * privacy checkbox is pre-checked only on auto-agree channels.
     */
    private fun buildBaseAuthConfig(): AuthUIConfig.Builder {
        return AuthUIConfig.Builder()
                .setLogoImgPath("auth_login_logo")
                .setLogoOffsetY(115)
                .setLogoWidth(110)
                .setLogoHeight(110)
                .setSloganHidden(true)
                .setNumberSize(16)
                .setNumFieldOffsetY(224)
                .setNumberColor(0xFF666666.toInt())
                .setLogBtnOffsetY(288)
                .setLogBtnBackgroundPath("shape_rc_login_blue")
                .setCheckedImgPath("ali_checked_login_phone")
                .setUncheckedImgPath("ali_unchecked_login_phone")
                .setPrivacyState(isAutoAgreeChannel()) //协议checkbox状态
                .setAppPrivacyColor(0xFFC9C9C9.toInt(), 0xFF999999.toInt())
                .setNavReturnImgPath("ali_left_arrow_color33")
                .setNavColor(0)
                .setNavTextColor(0)
                .setSwitchOffsetY(357)
                .setSwitchAccTextColor(-0x99999a)
                .setSwitchAccTextSize(14) //切换账号文字大小
    }

    /**
     * Runs the action only when agreeChecked is true; otherwise it shows the agreement dialog.
     */
    private fun runIfAgreed(callback: () -> Unit) {
        if (agreeChecked.value == true) {
            callback()
        } else {
            showAgreementDialog()
        }
    }

    /**
     * The two configs differ only in button and switch texts.
     */
    private fun buildAuthConfigs() {
        loginConfigBuilder = buildBaseAuthConfig()
                .setLogBtnText(getString(R.string.ali_login_directly_with_phone))
                .setSwitchAccText(getString(R.string.ali_login_with_other_phone))
                .setLightColor(true)

        bindConfigBuilder = buildBaseAuthConfig()
                .setLogBtnText(CommonUtils.getString(R.string.ali_bind_directly_with_phone))
                .setSwitchAccText(CommonUtils.getString(R.string.ali_bind_other_phone_ali_auth))
                .setLightColor(true)
    }

    private fun initAliAuthHelper() {
        // The listeners hold the activity weakly, so the helper, created with the application
        // context, keeps no strong reference to it.
        aliAuthPhoneLoginListener = LoginTokenListener(WeakReference(this))
        aliAuthPhoneBindListener = AliAuthPhoneBindListener(WeakReference(this))

        val application = SquareApp.appContext()
        val instance = PhoneNumberAuthHelper.getInstance(application, aliAuthPhoneLoginListener)
        instance.reporter.setLoggerEnable(false)
        instance.setAuthUIConfig(loginConfigBuilder.create())
        instance.setAuthSDKInfo("YOUR_ALICOM_AUTH_SDK_SECRET")
        instance.checkEnvAvailable()
        // Pre-fetches with a 2000 ms timeout. Success flips preLoginSuccess through runOnUiThread,
        // so the flag is written on the main thread where it is read; a failure is only logged and
        // tracked.
        instance.accelerateLoginPage(2000, object : PreLoginResultListener {
            override fun onTokenFailed(s: String, s1: String) {
                Logger2.debug(logTag, "PreLoginTokenFailed $s, $s1")
                Analytics.trackMap("AlicomAuthPreTokenFailed", hashMapOf(Pair("s", s), Pair("s1", s1)))
            }

            override fun onTokenSuccess(s: String) {
                runOnUiThread {
                    preLoginSuccess = true
                }
                Logger2.debug(logTag, "PreLoginTokenSuccess $s")
                Analytics.trackParam("AlicomAuthPreTokenSuccess", "s", s)
            }
        })
        instance.setAuthListener(aliAuthPhoneLoginListener)
        alicomAuthHelper = instance
    }

    fun resetBackgroundAlpha() {
        binding.functionViews.setAlpha(1f)
    }

    fun startHeartBeat() {
        // Ticks 0, 1, 2, ... every HEART_BEAT_LIMIT_SECONDS from the start, tracking tick × 5;
        // tick 3 tracks "15". It stops on DESTROY.
        Observable.interval(0, HEART_BEAT_LIMIT_SECONDS.toLong(), TimeUnit.SECONDS)
                .compose(bindUntilEvent<Long>(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { duration -> Analytics.trackValue("LoginHomeHeartBeat", "duration", (duration * HEART_BEAT_LIMIT_SECONDS).toString()) },
                        { Logger2.errorThrowable(it) }
                )
    }

    fun scheduleHeartBeat() {
        // Despite the name, it only dismisses the loading dialog after 500 ms, and it is unbound
        // on STOP.
        heartBeatDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxTransformers.uiThread())
                .compose(bindUntilEvent<Long>(ActivityEvent.STOP))
                .subscribe { dismissLoadingDialog() }
    }

    fun cancelHeartBeat() {
        // Disposing an already-finished timer has no effect.
        if (heartBeatDisposable != null) {
            heartBeatDisposable!!.dispose()
        }
    }

    private fun waitForAuthReady() {
        // While reportDeviceInfo returns false, retries once per second, incrementing waitSeconds
        // each time. The lifecycle binding ends the loop with the activity.
        val ready = DeviceIds.reportDeviceInfo(baseSquareService, gson, this)
        if (!ready) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxTransformers.lifecycle(this))
                    .subscribe {
                        waitSeconds += 1
                        waitForAuthReady()
                    }
        }
    }

    /**
     * POSTING delivers on the thread that posted the event. The integration-failure callback
     * switches to the UI thread explicitly.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleWeixinAuthEvent(event: AuthResult2) {
        wxInvoked = false
        cancelHeartBeat()
        // A null response has no state to match, so the handler only dismisses the dialog.
        if (event.response == null) {
            Analytics.trackValue("WXLoginCallback", "isSuccess", event.success.toString())
            dismissLoadingDialog()
        } else {
            Analytics.trackParams("WXLoginCallback", "isSuccess", event.success.toString(), "errCode", event.response!!.errCode.toString())
            val state = event.response!!.state
            // Responses whose state lacks this class name were not sent by startWxLogin and are
            // only tracked.
            if (state.contains(LoginHomeActivity::class.java.simpleName)) {
                if (event.success) {
                    // The code is used only after HpkpManager.checkIntegration succeeds; a failure
                    // shows a bad-network toast and reports the exception.
                    HpkpManager.checkIntegration(object : CheckListener {
                        override fun onSuccess() {
                            loginWithWxCode(event.response!!.code)
                        }

                        override fun onFailure(t: Throwable) {
                            runOnUiThread {
                                dismissLoadingDialog()
                                ToastUtils.showToast(R.string.hint_bad_network)
                            }
                            CrashReporter.reportException(t)
                        }
                    })
                } else {
                    dismissLoadingDialog()
                    ToastUtils.showRes(R.string.wx_login_fail)
                }
            } else {
                Analytics.trackParams("WXLoginCallback", "isSuccess", "false", "state", event.response!!.state)
                dismissLoadingDialog()
            }
        }
    }

    // Channels on which the terms count as agreed without the checkbox
    fun isAutoAgreeChannel(): Boolean {
        // Matches by substring, so any channel name containing either word qualifies.
        return (CommonUtils.getChannel().contains("toutiao")) || (CommonUtils.getChannel().contains("bugly"))
    }

    fun fetchAbTest() {
        // Replaces every stored ABTest row with the fetched one in an async transaction, and skips
        // the write if realm is already closed.
        baseSquareService.getAbTest()
                .compose(RxTransformers.lifecycle(this))
                .subscribe { abTest: ABTest ->
                    if (realm.isClosed()) {
                        return@subscribe
                    }
                    realm.executeTransactionAsync { r ->
                        r.where(ABTest::class.java).findAll().deleteAllFromRealm()
                        r.copyToRealm(abTest)
                    }
                }
    }

    companion object {
        /**
         * Used both as the heartbeat period and as the multiplier for the tracked duration.
         */
        const val HEART_BEAT_LIMIT_SECONDS = 5

        @JvmStatic
        fun startLogin(c: Context) {
            c.startActivity(Intent(c, LoginHomeActivity::class.java))
        }

        @JvmStatic
        fun startLoginClearTop(c: Context) {
            // CLEAR_TASK, which takes effect together with NEW_TASK, clears the existing task so
            // this activity starts as its only entry. NEW_TASK also lets a non-activity context
            // start it.
            val intent = Intent(c, LoginHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            c.startActivity(intent)
        }
    }
}
