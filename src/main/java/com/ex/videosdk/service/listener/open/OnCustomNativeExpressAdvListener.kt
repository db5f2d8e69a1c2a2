package com.ex.videosdk.service.listener.open

import android.view.View

/** Events of one native express ad the app's own ad SDK loads. */
interface OnCustomNativeExpressAdvListener {
    fun onClick()

    fun onClose()

    fun onError(code: Int, message: String)

    fun onLoaded(code: Int?)

    fun onRenderFail()

    fun onRenderSuccess(view: View)

    fun onShow()
}
