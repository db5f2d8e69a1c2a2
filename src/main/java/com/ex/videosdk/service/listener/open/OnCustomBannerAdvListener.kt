package com.ex.videosdk.service.listener.open

import android.view.View

/** Events of one banner the app's own ad SDK loads. */
interface OnCustomBannerAdvListener {
    fun onLoaded(ecpm: Int?)

    fun onShow()

    fun onClose()

    fun onError(code: Int, message: String)

    fun onClick()

    fun onRenderSuccess(view: View)
}
