/*
 * Bridges JavaScript calls from React Native screens to native features: sharing, clipboard,
 * routing, logout, profile data, status bar, location, toasts, signed HTTP headers, a lucky-money
 * dialog, Ping++ payment and app info. Most methods look up the current activity and act only when
 * it is a ReactNativeActivity. Otherwise they do nothing, and any promise they were given stays
 * pending. Share, lucky-money and payment methods hand their promise to the activity
 * (sharePromise, luckyMoneyPromise, payPromise) so the activity can settle it later from a dialog
 * or payment result. The injected Gson converts between JS maps and model objects.
 */
package com.obnetix.app.rn.modules

import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.js.JsShowLuckyMoneyResponse
import com.obnetix.app.model.js.JsSingleShare
import com.obnetix.app.rn.ReactNativeActivity
import com.obnetix.app.rn.ReactNativeFiles
import com.obnetix.app.rn.ReactMapsKt
import com.obnetix.app.ui.custom.share.ShareExecuteDialog
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LogoutManager
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.ShareManager
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.VipPaySuccessEvent
import com.pingplusplus.android.Pingpp
import org.json.JSONException
import javax.inject.Inject

class CommonModule constructor(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    @Inject
    lateinit var mGson: Gson

    /**
     * Injection runs during construction, so mGson is set before the bridge can call any method
     * that converts data.
     */
    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    /**
     * JavaScript finds this module by this exact name, so renaming it breaks every JS caller.
     */
    override fun getName(): String = "SquareCommonModule"

    @ReactMethod
    @Throws(JSONException::class)
    fun doShare(data: ReadableMap, promise: Promise) {
        val activity = getActivity()
        // With no React Native host activity, the method returns without resolving or rejecting
        // the promise.
        if (activity == null) {
            return
        }
        // The promise is stored before sharing starts, so the share result can settle it outside
        // this call.
        activity.sharePromise = promise
        val jsSingleShare = ReactMapsKt.toObject(data, mGson, JsSingleShare::class.java)
        ShareWrapper(jsSingleShare.config,
                checkNotNull(ShareManager.platformOf(jsSingleShare.channel)), "ReactNativeShare").run {
            ShareManager.share(activity, this, activity)
        }
    }

    // Only React Native host activities are handled by this module
    private fun getActivity(): ReactNativeActivity? {
        return currentActivity as? ReactNativeActivity
    }

    private fun resolvePromise(promise: Promise, success: Boolean) {
        promise.resolve(ReactNativeFiles.successMap(success))
    }

    @ReactMethod
    fun saveToClipboard(data: String, promise: Promise) {
        CommonUtils.copyToClipboard(data)
        ToastUtils.showDebug("clip result: ${CommonUtils.getClipboardText()}")
        // Success is judged by reading the clipboard back. For example, copying "abc" and reading
        // "abc" resolves true, and any other text resolves false.
        resolvePromise(promise, data == CommonUtils.getClipboardText())
    }

    @ReactMethod
    fun inAppRoute(data: String?, promise: Promise) {
        // isEmpty is true for both null and "", so neither one triggers routing.
        if (!TextUtils.isEmpty(data)) {
            SquareRouter.route(getActivity(), data)
            resolvePromise(promise, true)
        } else {
            resolvePromise(promise, false)
        }
    }

    @ReactMethod
    fun logout() {
        LogoutManager.logOutUser(getActivity())
    }

    @ReactMethod
    fun getMyselfProfile(promise: Promise) {
        val profile = MyProfileStore.getProfile()
        if (profile == null) {
            promise.reject(IllegalArgumentException("no User"))
            return
        }
        // The profile is serialized with Gson first, and the keys below are added to that map
        // afterwards; is_vip falls back to false when laoyouExtra is null.
        ReactNativeFiles.toWritableMap(mGson, profile).apply {
            putString("photo_url", profile.photoUrl)
            putBoolean("is_vip", profile.laoyouExtra?.isVip ?: false)
            putMap("vip", Arguments.createMap().apply {
                // offline_at is null when the preference was never saved.
                putString("offline_at", AppPreferences.getInstance().getString(R.string.saved_profile_vip_offline_at, null))
            })
        }.let {
            promise.resolve(it)
        }
    }

    @ReactMethod
    fun setupStatusBarIsDark(isDark: Boolean) {
        // React Native calls bridge methods off the main thread, so the status bar change is
        // posted to the UI thread.
        getActivity()?.runOnUiThread { CommonUtils.setStatusBarDarkMode(getActivity(), isDark) }
    }

    @ReactMethod
    fun quitReactNativePage() {
        getActivity()?.finish()
    }

    @ReactMethod
    fun acquireGeoPosition(promise: Promise) {
        this@CommonModule.getActivity()?.requestLocation(promise)
    }

    @ReactMethod
    @Throws(JSONException::class)
    fun showShareTab(data: ReadableMap, promise: Promise) {
        getActivity()?.run {
            this.sharePromise = promise
            ShareExecuteDialog.show(this.supportFragmentManager,
                    "ReactNativeShare", ReactMapsKt.toObject(data, mGson, ShareResult::class.java))
        }
    }

    @ReactMethod
    fun showToast(data: String?) {
        getActivity()?.runOnUiThread {
            ToastUtils.show(data)
        }
    }

    @ReactMethod
    fun getHttpHeader(url: String, method: String?, promise: Promise) {
        // A null method from JS is signed as "GET".
        val headers = ApiUtils.getSignedHeaders(url, method ?: "GET")
        promise.resolve(Arguments.makeNativeMap(headers))
    }

    @ReactMethod
    fun showDevOptionsDialog() {
        getActivity()?.getReactInstanceManager()?.devSupportManager?.showDevOptionsDialog()
    }

    @ReactMethod
    fun showLuckyRedEnvelope(data: String?, promise: Promise) {
        if (TextUtils.isEmpty(data)) {
            // Same JSON string shape as the activity's grab result.
            promise.resolve(mGson.toJson(JsShowLuckyMoneyResponse(false, 0, 0, false)))
            return
        }
        getActivity()?.let {
            LuckyMoneyDialog.showRedEnvelope(it.supportFragmentManager, data)
            it.luckyMoneyPromise = promise
        }
    }

    @ReactMethod
    fun payViaPingxx(data: ReadableMap, promise: Promise) {
        getActivity()?.apply {
            // If building the charge fails, for example when the map has no "charge" key, the
            // catch resolves false and dismisses this progress dialog on the UI thread.
            this.showProgressDialog()
            payPromise = promise
            try {
                // Start the Ping++ payment with the charge object sent from JS
                Pingpp.createPayment(this, data.let { ReactNativeFiles.toJsonObject(it).get("charge") }.toString())
            } catch (ignore: Exception) {
                resolvePromise(promise, false)
                runOnUiThread(this::dismissProgressDialog)
            }
        }
    }

    @ReactMethod
    fun appInfo(promise: Promise) {
        val writableMap = Arguments.createMap()
        writableMap.putString("platform", "android")
        writableMap.putString("version", "4.4.30")
        // rn_env is passed through from ReactNativeFiles.env.
        writableMap.putString("rn_env", ReactNativeFiles.env)
        promise.resolve(writableMap)
    }

    @ReactMethod
    fun invokeWechat(promise: Promise) {
        // A missing activity is passed straight to the install check.
        resolvePromise(promise, CommonUtils.isWeChatInstalled(getActivity()))
    }

    @ReactMethod
    fun notifyVipPaySuccess() {
        // Fire-and-forget: posts to the default EventBus, so subscribers react and JS gets no
        // result.
        EventBus.getDefault().post(VipPaySuccessEvent())
    }
}
