/*
 * Hosts one React Native screen, chosen by an intent extra, and answers JavaScript promises for
 * location, share, payment and lucky-money results. A caller stores a Promise in one of the
 * promise fields, and the matching callback or activity result later resolves it with a JSON
 * string made by the injected gson. Location first shows a notice, then asks for the permission,
 * and resolves an empty result on any refusal. Lifecycle, back-key and menu-key events are
 * forwarded to the ReactInstanceManager so the JS side sees pause, resume and destroy.
 */
package com.obnetix.app.rn

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent

import com.amap.api.location.AMapLocation
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.geo.SquareLocationResult
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.js.JsGeoPositionResult
import com.obnetix.app.model.js.JsShareResponse
import com.obnetix.app.model.js.JsShowLuckyMoneyResponse
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.LocationCallback
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.LuckyMoneyGrabCallback
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.ReplayManager
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.ShareCallback
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule
import com.pingplusplus.android.Pingpp
import com.umeng.socialize.ShareAction

import javax.inject.Inject

class ReactNativeActivity : BaseActivity(), DefaultHardwareBackBtnHandler, ShareCallback, LocationCallback, LuckyMoneyGrabCallback {

    /**
     * Created lazily the first time fine location is granted, then reused; onDestroy releases it.
     */
    private var locationHelper: ReplayManager? = null
    private var locationPromise: Promise? = null
    /**
     * These promise fields are public, so code outside this class can set them. The callbacks
     * below resolve whatever promise is stored at that moment.
     */
    var sharePromise: Promise? = null
    var payPromise: Promise? = null
    var luckyMoneyPromise: Promise? = null

    @Inject
    lateinit var gson: Gson

    /**
     * Set in onCreate, so calling showProgressDialog or dismissProgressDialog before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog

    private lateinit var reactNativeHost: AppReactNativeHost
    private lateinit var reactInstanceManager: ReactInstanceManager
    private lateinit var reactRootView: ReactRootView
    override fun onShareResult(shareAction: ShareAction, shareWrapper: ShareWrapper) {
        // Always reports success as true, together with the media that was shared.
        sharePromise?.resolve(gson.toJson(JsShareResponse(true, shareWrapper.shareMedia)))
    }

    override fun onLocated(aMapLocation: AMapLocation?, squareLocation: SquareLocationResult?, longitude: Double, latitude: Double, city: String?) {
        // An AMap fix wins when both are given, and the square result is only a fallback. With
        // neither, the method returns early and locationPromise is not resolved.
        val result = when {
            aMapLocation != null -> {
                val geoResult = JsGeoPositionResult(aMapLocation)
                geoResult
            }
            squareLocation != null -> {
                val geoResult = JsGeoPositionResult(squareLocation)
                geoResult
            }
            else -> {
                return
            }
        }
        locationPromise?.resolve(gson.toJson(result))
    }

    override fun onLuckyMoneyGrabbed(id: String?, success: Boolean, grabCount: Int, currencyType: Int, grabbed: Boolean, source: Int) {
        luckyMoneyPromise?.resolve(gson.toJson(JsShowLuckyMoneyResponse(success, grabCount, currencyType, grabbed)))
    }

    fun requestLocation(promise: Promise) {
        // Stored so onLocated can resolve it later. The refusal paths use the promise passed in
        // instead.
        locationPromise = promise
        runOnUiThread {
            // Explain why location is needed before asking for the permission
            PermissionUtils2.requestPermissionWithNotice(this, R.string.permission_pre_notice_location, {
                requestLocationPermission(promise)
            }, {
                resolveEmptyLocation(promise)
            })
        }
    }

    private fun requestLocationPermission(promise: Promise) {
        // requestEach emits one result for the single permission, which leads to three cases:
        // granted, denied with a rationale still allowed, or denied for good.
        PermissionRequester(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { permission ->
            if (permission.granted) {
                if (locationHelper == null) {
                    initLocationHelper()
                }
                locationHelper?.start()
            } else if (permission.shouldShowRequestPermissionRationale) {
                // The promise is resolved only when the dialog's button is pressed. The null
                // second listener adds no other path.
                PermissionUtils2.showPermissionDeniedDialog(this, { _, _ ->
                    resolveEmptyLocation(promise)
                }, null)
            } else {
                resolveEmptyLocation(promise)
            }
        }
    }

    private fun resolveEmptyLocation(promise: Promise) {
        // A JsGeoPositionResult made with no arguments is the "no location" answer, so JS always
        // gets a JSON object rather than a rejection.
        promise.resolve(gson.toJson(JsGeoPositionResult()))
    }

    private fun initLocationHelper() {
        if (locationHelper == null) {
            locationHelper = ReplayManager(this)
        }
    }

    fun showProgressDialog() {
        runOnUiThread {
            progressDialog.show()
        }
    }

    fun dismissProgressDialog() {
        // Unlike showProgressDialog, this does not switch threads, so callers must already be on
        // the UI thread, as onActivityResult is.
        progressDialog.cancel()
    }

    fun getReactInstanceManager(): ReactInstanceManager {
        return reactInstanceManager
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // JS handles the back key only while a catalyst instance is live. React Native then calls
        // invokeDefaultOnBackPressed if JS does not consume it, which falls through to the
        // activity default.
        if (reactInstanceManager.currentReactContext?.hasActiveCatalystInstance() == true) {
            reactInstanceManager.onBackPressed()
        } else {
            Logger2.debug(TAG, "super.onBackPressed()")
            super.onBackPressed()
        }
    }

    // Native crashes inside React Native are logged and reported instead of handled further
    private fun handleReactNativeException() {
        ReactNativeExceptionHandlerModule.setNativeExceptionHandler { _, throwable, _ ->
            Logger2.debug(TAG, throwable.toString())
            CrashReporter.reportException(throwable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // gson is an @Inject field: the component fills it before any promise is answered.
        AppComponentHolder.getAppComponent().inject(this)
        // Not cancelable, so the dialog stays until payment returns through onActivityResult.
        progressDialog = ProgressDialog(this).apply { setMessage(getString(R.string.paying)); setCancelable(false) }
        initReactView()
    }

    private fun initReactView() {
        // The handler is installed before the React app starts, so crashes during startup are also
        // reported.
        handleReactNativeException()

        reactRootView = ReactRootView(this)
        reactNativeHost = AppReactNativeHost(application)
        reactInstanceManager = reactNativeHost.reactInstanceManager
        val bgColor = intent.getStringExtra(EXTRA_BG_COLOR)
        bgColor?.let {
            // Color.parseColor accepts forms such as "#190F33" and throws IllegalArgumentException
            // for a malformed string. A missing extra keeps the default background.
            reactRootView.setBackgroundColor(Color.parseColor(it))
        }
        val componentName = intent.getStringExtra(EXTRA_COMPONENT_NAME)
        // The component name comes straight from the intent and is the name registered on the JS
        // side, for example "VipPage".
        reactRootView.startReactApplication(reactInstanceManager, componentName, null)
        setContentView(reactRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Order matters: the host is told it is destroyed and the root view unmounted before
        // clear() tears down the instance manager they use.
        reactInstanceManager.onHostDestroy(this)
        reactRootView.unmountReactApplication()
        // clear() destroys this page's own instance manager and its JS runtime.
        reactNativeHost.clear()
        locationHelper?.release()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key opens the React Native developer menu
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            reactInstanceManager.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        reactInstanceManager.onHostPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Passing this as the back-button handler lets invokeDefaultOnBackPressed be reached from
        // JS.
        reactInstanceManager.onHostResume(this, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // The dialog is dismissed for every payment result, but only RESULT_OK goes on to
            // resolve payPromise. Other result codes leave it unresolved.
            runOnUiThread(this::dismissProgressDialog)
            if (resultCode == Activity.RESULT_OK) {
                handlePayResult(data)
            }
        }
    }

    private fun handlePayResult(data: Intent?) {
        payPromise?.let {
            if (data != null) {
                // Only the exact string "success" maps to true. Any other value, including null,
                // resolves false.
                val result = data.extras!!.getString("pay_result")
                Logger2.debug(TAG, "result: $result")
                Logger2.debug(TAG, "pay result: ${data.toUri(0)}")
                if ("success" == result) {
                    payPromise?.resolve(gson.toJson(true))
                } else {
                    payPromise?.resolve(gson.toJson(false))
                }
            } else {
                // An OK result with no data intent is treated as a failed payment.
                payPromise?.resolve(gson.toJson(false))
            }
        }
    }

    companion object {
        private const val TAG = "ReactNativeActivity"
        const val EXTRA_COMPONENT_NAME = "com.obnetix.app.REACT_COMPONENT_NAME"
        const val EXTRA_BG_COLOR = "com.obnetix.app.EXTRA_REACT_DEFAULT_BG_COLOR"

        @JvmStatic
        fun startVipPage(c: Context) {
            startReactActivity(c, "VipPage", "#190F33")
        }

        @JvmStatic
        fun startNoblePrivilegesPage(c: Context) {
            startReactActivity(c, "NoblePrivileges", "#131318")
        }

        @JvmStatic
        fun startLevelPrivilegesPage(c: Context) {
            startReactActivity(c, "LevelPrivileges", "#41107B")
        }

        @JvmStatic
        fun startReactActivity(c: Context, reactComponentName: String, reactDefaultBgColor: String? = null) {
            val intent = Intent(c, ReactNativeActivity::class.java)
            intent.putExtra(EXTRA_COMPONENT_NAME, reactComponentName)
            intent.putExtra(EXTRA_BG_COLOR, reactDefaultBgColor)
            c.startActivity(intent)
        }
    }
}
