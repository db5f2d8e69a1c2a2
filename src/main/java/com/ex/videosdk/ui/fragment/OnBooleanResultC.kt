package com.ex.videosdk.ui.fragment

import com.lanmelor.videosdk.AdCallback
import com.lanmelor.videosdk.ApiException

/**
 * Receives an untyped AdCallback result and forwards it, cast to Boolean?, to onBooleanResult; any
 * non-null non-Boolean value makes the cast throw.
 */
class OnBooleanResultC : AdCallback<Any> {

    override fun onSuccess(value: Any?) {
        onBooleanResult(value as Boolean?)
    }

    override fun onFailure(e: ApiException?) {

    }

    fun onBooleanResult(value: Boolean?) {}

}
