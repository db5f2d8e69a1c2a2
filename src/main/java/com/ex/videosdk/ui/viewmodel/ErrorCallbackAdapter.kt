/*
 * Runs the wrapped no-argument callback on any AppException, without reading the exception itself.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal class ErrorCallbackAdapter(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error()
    }
}
