/*
 * ContentProvider whose onCreate passes the application to initApp. initApp stores the
 * application, starts network state callbacks and, if enabled, logs activity lifecycles. Its data
 * operations do nothing.
 */
package com.ex.videosdk.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import androidx.core.content.ContextCompat
import com.lanmelor.videosdk.ActivityLifecycleLogger
import com.zjch.common.network.manager.NetworkStateCallback

class Ktx : ContentProvider() {

    fun initApp(app: Application) {
        Ktx.app = app
        val c = ContextCompat.getSystemService(app, ConnectivityManager::class.java)
        val networkCallback = NetworkStateCallback()
        // Skipped when the ConnectivityManager service is unavailable. The request uses a default
        // NetworkRequest, and NetworkStateCallback receives its updates.
        c?.requestNetwork(
            NetworkRequest.Builder().build(),
            networkCallback
        )
        // Read only here, so changing the flag after the provider has started has no effect.
        if (lifecycleCallbacksEnabled) {
            app.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        }
    }

    companion object {
        @JvmField
        var lifecycleCallbacksEnabled = true

        lateinit var app: Application
    }

    override fun onCreate(): Boolean {
        initApp(context!!.applicationContext as Application)
        return true
    }

    /**
     * Data calls are no-ops: inserts and queries return null, and updates and deletes report 0
     * rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
