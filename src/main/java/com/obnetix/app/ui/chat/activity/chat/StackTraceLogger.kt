/*
 * A singleton function object that forwards any throwable to CrashReporter.reportException.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.pelmebex.bidding.CrashReporter

object StackTraceLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
       CrashReporter.reportException(it)
    }
}
