package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.ErrorHandler

object ForbiddenErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        // Passes 403 to ErrorHandler for every throwable, whatever its type.
        ErrorHandler.handleError(throwable, 403)
    }
}
