/*
 * Coroutine exception handler that sends an uncaught exception to CrashReporter and then calls
 * onLogged.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.pelmebex.bidding.CrashReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Because it uses CoroutineExceptionHandler.Key, adding it to a context replaces any handler
 * already there.
 */
class ErrorLoggingHandler(private val onLogged: () -> Unit) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashReporter.reportException(exception)
        // onLogged gets no arguments, so it cannot see which exception was reported.
        onLogged()
    }
}
