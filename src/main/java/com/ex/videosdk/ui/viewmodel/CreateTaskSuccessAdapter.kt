/*
 * Passes every CreateTaskBean it is invoked with straight to the wrapped success callback.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CreateTaskBean

internal class CreateTaskSuccessAdapter(
    private val success: (CreateTaskBean) -> Unit
) : (CreateTaskBean) -> Unit {
    override fun invoke(it: CreateTaskBean) {
        success(it)
    }
}
