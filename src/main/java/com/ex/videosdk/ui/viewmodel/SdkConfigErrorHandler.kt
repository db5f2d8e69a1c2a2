/*
 * Reports a failed SDK config load. It logs the exception message, when present, under the
 * VideoSDK tag, then passes the exception to the optional listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.lanmelor.videosdk.AdvLog
import com.zjch.common.network.base.AppException

internal class SdkConfigErrorHandler(
    private val callback: OnApiCallbackListener<SDKConfig>?
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.message?.let { AdvLog.logError(it, "VideoSDK") }
        callback?.onError(it)
    }
}
