package com.ex.videosdk.service.listener

import com.zjch.common.network.base.AppException

/** The answer of one SDK API call: its data, or the error it failed with. */
interface OnApiCallbackListener<T> {
    fun onSuccess(data: T)

    fun onError(exception: AppException)
}
