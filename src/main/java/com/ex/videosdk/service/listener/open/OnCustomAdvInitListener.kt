package com.ex.videosdk.service.listener.open

/** The answer of the app's own ad SDK to initAdv. */
interface OnCustomAdvInitListener {
    fun onSuccess()

    fun onError(code: Int, str: String)
}
