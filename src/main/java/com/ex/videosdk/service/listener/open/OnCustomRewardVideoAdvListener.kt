package com.ex.videosdk.service.listener.open

/** Events of one reward video the app's own ad SDK loads. */
interface OnCustomRewardVideoAdvListener {
    fun onClick()

    fun onClose()

    fun onError(code: Int, error: String)

    fun onLoaded(ecpm: Int?)

    fun onReward(reward: Map<*, *>)

    fun onShow()
}
