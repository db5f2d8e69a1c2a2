/*
 * Shared AppException handler that does nothing, for calls whose failures are ignored.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal object IgnoredErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
