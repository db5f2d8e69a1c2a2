/*
 * Singleton handler for AppException whose invoke has no effect.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal object SilentErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) = Unit
}
