/*
 * Sets up the process-wide application. It stores itself in a static instance and hosts React
 * Native. On create it starts crash capture, native libraries, the SDK, the Realm store,
 * dependency injection and notification channels, in a fixed order. The nested Delegate lets a
 * Tinker ApplicationLike own the real lifecycle and forward the base context and onCreate to a
 * SquareApp it builds itself. Other code reaches the application through appContext(), which works
 * only once a SquareApp has been constructed.
 */
package com.obnetix.app.base

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.ex.videosdk.base.BCApplication
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.soloader.SoLoader
import com.google.gson.Gson
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.rn.AppReactNativeHost
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.NotificationHelper
import com.pelmebex.bidding.SdkInitializer
import com.tencent.tinker.entry.DefaultApplicationLike
import javax.inject.Inject
import xcrash.XCrash

class SquareApp : BCApplication(), ReactApplication, ViewModelStoreOwner {

    init {
        // Set during construction, so appContext() works even before onCreate. Any SquareApp built
        // later replaces the stored one.
        instance = this
    }

    override val reactNativeHost: ReactNativeHost = AppReactNativeHost(this)

    private fun initReactNative() {
        SoLoader.init(this,  /* native exopackage */false)
    }

    /**
     * Derived again on each read from the application context and reactNativeHost.
     */
    override val reactHost: ReactHost
        get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var squareService: SquareService
    override fun onCreate() {
        // Assigned before super.onCreate(), so it is already set when the inherited onCreate runs.
        mFlags = 1
        super.onCreate()
        MultiDex.install(this)
        XCrash.init(this)
        initReactNative()
        SdkInitializer.init(appContext())
        RealmManager.instance.init(this)
        // The component must exist before inject fills gson and squareService. Reading either
        // field earlier throws UninitializedPropertyAccessException.
        AppComponentHolder.instance.initAppComponent()
        AppComponentHolder.getAppComponent().inject(this)
        createNotificationChannels()
    }

    /**
     * The channels that the app's notifications name (NotificationHelper, ChattingNotification):
     * from API 26 on, a notification on a channel that does not exist is not shown.
     */
    private fun createNotificationChannels() {
        // Creating a channel whose id already exists only updates its name and keeps the
        // importance the user may have changed, so this can run on every start.
        NotificationManagerCompat.from(this).createNotificationChannelsCompat(listOf(
            NotificationChannelCompat.Builder(NotificationHelper.DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(NotificationHelper.FOLLOW_CHANNEL_NAME).build(),
            NotificationChannelCompat.Builder(NotificationHelper.OPPO_SYSTEM_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(NotificationHelper.SYSTEM_CHANNEL_NAME).build()))
    }

    /**
     * SquareTinkerApp's delegate: Tinker creates it as an ApplicationLike and hands it the base
     * context and the lifecycle; it runs SquareApp on them.
     */
    class Delegate(application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
                   applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent?) :
        DefaultApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
            applicationStartMillisTime, tinkerResultIntent) {
        /**
         * Built directly, not by the system. Its init still sets instance, and it gets a base
         * context only through attachBaseContext below.
         */
        private val app = SquareApp()

        override fun onBaseContextAttached(base: Context) {
            super.onBaseContextAttached(base)
            app.attachBaseContext(base)
        }

        override fun onCreate() {
            // Tinker's own onCreate completes before SquareApp's set-up begins.
            super.onCreate()
            app.onCreate()
            // The activities report to the process's Application (Tinker's), not to this delegate.
            SquareLifeManager.register(application)
        }
    }

    companion object {
        /**
         * Unset until a SquareApp is constructed; reading it earlier throws.
         */
        lateinit var instance: SquareApp

        @JvmStatic
        fun appContext(): Application = instance
    }

}
