package com.lanmelor.videosdk

import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.zjch.common.network.base.AppException

/**
 * Hands the SDK token to a request: the one the app view model holds, or, when there is none yet,
 * the one a fresh SDK login returns (the login stores it in the app view model).
 */
object TokenManager {
    @JvmStatic
    fun checkToken(listener: OnApiCallbackListener<String>) {
        val appViewModel = ViewModelHolder.getAppViewModel()
        val token = appViewModel.token.value
        if (!token.isNullOrEmpty()) {
            listener.onSuccess(token)
            return
        }
        appViewModel.loginSDK(object : OnApiCallbackListener<TokenBean> {
            override fun onSuccess(data: TokenBean) {
                listener.onSuccess(data.token)
            }

            override fun onError(exception: AppException) {
                listener.onError(exception)
            }
        })
    }
}
