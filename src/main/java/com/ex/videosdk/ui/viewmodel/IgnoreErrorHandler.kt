/*
 * Shared handler that accepts an AppException and does nothing with it.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal object IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
