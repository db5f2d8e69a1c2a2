/*
 * Coroutine exception handler that sends an uncaught exception to CrashReporter and then runs a
 * fallback action.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.pelmebex.bidding.CrashReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorFallbackHandler(private val fallback: () -> Unit) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Reporting comes first, so the exception is recorded even if the fallback throws.
        CrashReporter.reportException(exception)
        fallback.invoke()
    }
}
