/*
 * Coroutine exception handler that sends each uncaught coroutine exception to
 * CrashReporter.logThrowable; the caller supplies the context key it is stored under.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.pelmebex.bidding.CrashReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashReporter.logThrowable(exception)
    }
}
