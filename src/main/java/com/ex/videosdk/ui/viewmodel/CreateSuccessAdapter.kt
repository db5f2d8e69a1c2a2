/*
 * Forwards each CreateBean it receives, unchanged, to the wrapped success callback.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CreateBean

internal class CreateSuccessAdapter(
    private val success: (CreateBean) -> Unit
) : (CreateBean) -> Unit {
    override fun invoke(it: CreateBean) {
        success(it)
    }
}
