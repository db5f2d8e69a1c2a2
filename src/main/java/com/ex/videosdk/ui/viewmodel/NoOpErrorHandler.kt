package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

/**
 * Error callback that drops the exception and has no effect.
 */
internal object NoOpErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
