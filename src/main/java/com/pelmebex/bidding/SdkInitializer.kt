package com.pelmebex.bidding

import android.content.Context

/**
 * Set up by the Application (and again once the user has agreed to the privacy terms): keeps the
 * application context for the shared base (toasts, statistics, ad SDKs).
 */
object SdkInitializer {

    @Volatile
    private var appContext: Context? = null

    /** Keeps the application context; the first one given wins. */
    @JvmStatic
    fun initContext(context: Context) {
        if (appContext == null) {
            appContext = context.applicationContext ?: context
        }
    }

    /**
     * The Application's start: its context replaces any kept before (one Application a process;
     * a Robolectric run creates one a test, and the earlier ones are gone).
     */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** The application context; init must have run. */
    @JvmStatic
    fun context(): Context = appContext ?: throw IllegalStateException("SdkInitializer.init has not run")
}
