package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.ErrorHandler

object IllegalFeedErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        // Same 403 handling as ForbiddenErrorHandler, for any throwable.
        ErrorHandler.handleError(throwable, 403)
    }
}
