/*
 * Base Application that keeps one process-wide ViewModelStore and exposes view models taken from
 * it through companion fields. onCreate records the instance, creates the store, installs
 * AppViewModelProviderListener on the SDK, then runs initViewModels. initViewModels fills those
 * fields and registers the global refresh header, refresh footer and LoadSir defaults. Providers
 * from this class and from the listener share that store, so callers get the same view model
 * instances.
 */
package com.ex.videosdk.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.ex.videosdk.BCVideoSDK
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ex.videosdk.ui.viewmodel.ApiViewModel
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.lanmelor.videosdk.CrashLogHandler
import com.lanmelor.videosdk.LoadSirManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import unnamed.ErrorCallback
import unnamed.EmptyCallback
import unnamed.LoadingCallback

abstract class BCApplication :Application(), ViewModelStoreOwner {

    /**
     * Bit flags read once in onCreate. Bit 0 set (e.g. 1 or 3) makes initViewModels create the
     * ApiViewModel, so a subclass must set this before onCreate reaches that call.
     */
    var mFlags = 0
    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * Creates the AndroidViewModelFactory on the first call and returns the cached one afterwards.
     * It casts instance, so onCreate must have assigned it.
     */
    internal fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(instance as Application)
        }
        return mFactory as ViewModelProvider.Factory
    }
    fun getAppViewModelProvider(): ViewModelProvider {
        // Prefers the SDK listener's provider. After onCreate that is
        // AppViewModelProviderListener, which builds an equivalent provider from the same store
        // and factory.
        return if (BCVideoSDK.instance.applicationListener != null) BCVideoSDK.instance.applicationListener!!.appViewModelProvider
        else ViewModelProvider(this, getAppFactory())
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Must come first, because MultiDex.install, getAppFactory and the listener all read
        // instance.
        instance = this
        MultiDex.install(instance)

        CrashLogHandler()

        // Must exist before initViewModels, because viewModelStore reads this lateinit field and
        // would throw if it were unset.
        mAppViewModelStore = ViewModelStore()
        BCVideoSDK.instance.applicationListener  = AppViewModelProviderListener()

        initViewModels(getAppViewModelProvider(), mFlags)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: Context

        internal lateinit var mAppViewModelStore: ViewModelStore
        lateinit var gApiViewModelInstance: ApiViewModel
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
        fun isAppViewModelInitialized(): Boolean = ::appViewModelInstance.isInitialized

        /** The API view model (needs bit 0 of the flags at start, like gApiViewModelInstance). */
        val api: ApiViewModel
            get() = gApiViewModelInstance

        /** Logged in to the SDK: the app view model holds a token. */
        fun isLogin(): Boolean = isAppViewModelInitialized() && !appViewModelInstance.token.value.isNullOrEmpty()

        /**
         * Each get returns the store's existing view model of that class or creates one, so
         * repeated calls keep the same instances. With flags 2, 2 and 1 is 0, so
         * gApiViewModelInstance stays unset and reading api throws
         * UninitializedPropertyAccessException.
         */
        fun initViewModels(appViewModelProvider: ViewModelProvider, flags: Int) {
            eventViewModelInstance = appViewModelProvider.get(EventViewModel::class.java)
            appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)
            if (flags and 1 == 1)
                gApiViewModelInstance = appViewModelProvider.get(ApiViewModel::class.java)

            /**
             * 设置下拉刷新、加载更多,全局注册
             */
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createClassicsHeader(context, layout) }

            // The default footer creator supplies a plain ClassicsFooter for each layout.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createClassicsFooter(context, layout) }

            // Registers the error, empty and loading callbacks with LoadSirManager's default
            // configuration and commits it.
            LoadSirManager.defaultConfig()
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .addCallback(LoadingCallback())
                .setTargetClass(ErrorCallback::class.java)
                .commit()
        }

        private fun createClassicsHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            val header = ClassicsHeader(context)
            // Hides the last-updated time text in the default header.
            header.setEnableLastTime(false)
            return header
        }

        private fun createClassicsFooter(
            context: Context,
            layout: RefreshLayout
        ): RefreshFooter {
            return ClassicsFooter(context)
        }
    }


}
