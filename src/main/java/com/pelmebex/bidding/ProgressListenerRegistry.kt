package com.pelmebex.bidding

import java.util.concurrent.ConcurrentHashMap

/**
 * Download-progress listeners of image loads, by the key the load is made with. Whatever reads a
 * body for that key (ProgressResponseBody) reports to the listener found here; a target removes
 * its listener when its load ends.
 */
object ProgressListenerRegistry {

    private val listeners = ConcurrentHashMap<String, ProgressListener>()

    fun addListener(key: String, listener: ProgressListener) {
        listeners[key] = listener
    }

    fun getListener(key: String): ProgressListener? = listeners[key]

    /** Removes every key the listener is registered under. */
    fun removeListener(listener: ProgressListener) {
        listeners.values.removeAll { it === listener }
    }
}
