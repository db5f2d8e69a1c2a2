/*
 * Adapts a no-argument error callback into an AppException handler and discards the exception.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal class ErrorForwarder(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error()
    }
}
