package com.lanmelor.videosdk

import androidx.lifecycle.viewModelScope
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.util.ToastUtil
import com.zjch.common.network.base.ApiResponse
import com.zjch.common.network.base.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The SDK's API service, made once by SdkHolder. */
fun getSdk(): VideoSdkApi = SdkHolder.getSdk()

/** The code of an answer that succeeded. */
const val RESPONSE_SUCCESS_CODE = 0

/**
 * Runs one API call in the view model's scope. A successful answer (code 0) hands its data to
 * success; a failed answer or a thrown error reaches error as an AppException (the server's code
 * and message, or the network failure, as its cause). With isShowLoading the loading event is
 * raised before the call and cleared after it; with showErrorToast the error's message is toasted.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    showErrorToast: Boolean = false
): Job = viewModelScope.launch {
    if (isShowLoading) loadingChange.stringEvent.value = "请求网络中..."
    val result = runCatching { block() }
    if (isShowLoading) loadingChange.booleanEvent.value = false
    result.onSuccess { response ->
        if (response.code == RESPONSE_SUCCESS_CODE) {
            success(response.data)
        } else {
            fail(ApiException(response.code, response.msg), error, showErrorToast)
        }
    }.onFailure {
        fail(it, error, showErrorToast)
    }
}

private fun fail(cause: Throwable, error: (AppException) -> Unit, showErrorToast: Boolean) {
    val exception = ExceptionMapper.INSTANCE.toAppException(cause)
    if (showErrorToast) ToastUtil.show(if (cause is ApiException) cause.message ?: exception.errorMsg else exception.errorMsg)
    error(exception)
}
