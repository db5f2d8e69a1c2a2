/*
 * Passes any throwable to ErrorReporter with the fixed code 403.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.ErrorReporter

object DeleteForbiddenHandler : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        ErrorReporter.handleError(throwable, 403)
    }
}
