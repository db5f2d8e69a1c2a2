/*
 * Adapts a no-argument callback into an AppException handler that ignores the exception.
 */
package com.ex.videosdk.ui.viewmodel

import com.zjch.common.network.base.AppException

internal class CreateErrorAdapter(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error()
    }
}
