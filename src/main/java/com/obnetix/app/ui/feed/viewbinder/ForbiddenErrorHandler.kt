/*
 * Passes any throwable to ErrorReporter, always with code 403.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.ErrorReporter

object ForbiddenErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        ErrorReporter.handleError(throwable, 403)
    }
}
