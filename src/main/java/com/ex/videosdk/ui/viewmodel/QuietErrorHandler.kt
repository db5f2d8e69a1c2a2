/*
 * Stateless AppException handler that swallows the exception and returns Unit.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal object QuietErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
