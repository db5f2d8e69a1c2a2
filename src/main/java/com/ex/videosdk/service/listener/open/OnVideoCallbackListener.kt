package com.ex.videosdk.service.listener.open

import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.service.listener.OnApiCallbackListener

/** What the SDK tells the app about playback, rewards, unlocks and collecting. */
interface OnVideoCallbackListener {
    fun onStart(info: VideoStartParams)

    fun onPlayProgress(vid: Int?, mediaId: Long?, position: Long?, duration: Long?)

    fun onEnd(params: VideoEndParams)

    /** Returns true when the app handles the step before a reward video itself. */
    fun onStartRewardVideoBefore(listener: OnApiCallbackListener<String>?): Boolean

    fun onReward(type: Int?, extra: Map<String, Any>?)

    fun onUnlock(params: VideoUnlockParams)

    /** Returns true when the app has handled the collect change itself. */
    fun onCollectChangeEvent(isCollected: Boolean): Boolean
}
