package com.pelmebex.bidding

import android.os.Handler
import android.os.HandlerThread
import io.realm.Realm

/**
 * A worker thread with its own Realm: the realm is opened when the thread's looper starts and is
 * only to be used from tasks posted to this thread.
 */
class RealmThread : HandlerThread("RealmThread") {

    @Volatile
    var realm: Realm? = null
        private set

    private val handler: Handler by lazy { Handler(looper) }

    override fun onLooperPrepared() {
        realm = try {
            Realm.getDefaultInstance()
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
            null
        }
    }

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
