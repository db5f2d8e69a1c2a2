/*
 * Reports a failed token request. It logs a non-null exception message under the VideoSDK tag and
 * forwards the exception to the listener when one is set.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.lanmelor.videosdk.AdvLog
import com.zjch.common.network.base.AppException

internal class TokenErrorCallback(
    private val callback: OnApiCallbackListener<TokenBean>?
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.message?.let { AdvLog.logError(it, "VideoSDK") }
        callback?.onError(it)
    }
}
