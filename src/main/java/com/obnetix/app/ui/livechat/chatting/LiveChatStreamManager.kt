/*
 * Runs the audio and video side of one live chat owned by a LiveChatService: it pulls the remote
 * stream, publishes the local one and loops a ring sound. The init block registers the instance as
 * an observer of the service lifecycle and installs both stream callbacks. The callbacks tag their
 * events with the id of currentChat, or "null" when it is unset. On ON_DESTROY, onClear releases
 * both streams and the ring player.
 */
package com.obnetix.app.ui.livechat.chatting

import android.app.Activity
import android.media.MediaPlayer
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BeautyManager
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.LiveChatUiState
import com.pelmebex.bidding.LivePublishExec
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.Logger2
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 连麦音视频处理器
 *
 * 实例在 [LiveChatService] 的 [Lifecycle.Event.ON_DESTROY] 时释放
 */
class LiveChatStreamManager(private val chatService: LiveChatService) : LifecycleObserver {

    /**
     * Created by startPlayer and set back to null by releasePlayer, so a non-null value means the
     * ring is already set up.
     */
    private var ringPlayer: MediaPlayer? = null

    /**
     * Neither manager is ever reassigned, so after releaseStreams has released them this instance
     * should not be used for streaming again.
     */
    private var pullManager = LivePuller(null, true)

    private var pushManager = LivePublishExec(null, true, false, true)

    /**
     * The callbacks read this on every event, so assigning a new chat changes the tags of later
     * events without registering the callbacks again.
     */
    var currentChat: LiveChat? = null

    init {
        // Without this registration onClear would never run, and the streams and ring player would
        // not be released.
        chatService.lifecycle.addObserver(this)
        pullManager.pullListener = object : LivePuller.PullListener() {
            override fun getTag(): String {
                return "LiveChatPull"
            }

            override fun getEventPrefix(): String {
                return currentChat?.id ?: "null"
            }
        }

        pushManager.setCallback(object : LivePublishExec.PublishCallback() {
            override fun getName(): String {
                return "LiveChatPush"
            }

            override fun getTag(): String {
                return currentChat?.id ?: "null"
            }

            override fun onPushEvent2(eventCode: Int, param: Bundle?) {
                super.onPushEvent2(eventCode, param)
            }

            override fun onCallState(state: Int) {
                super.onCallState(state)
                // When the phone goes off hook for a regular call, the whole chat is ended through
                // the service rather than only stopping the push.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    chatService.endChat()
                }
            }
        })
    }

    /**
     * Playback and pushing are stopped before either manager is released.
     */
    private fun releaseStreams() {
        pullManager.stopPlay()
        pushManager.stopPushing()
        pullManager.release()
        pushManager.release()
    }

    /**
     * Only flushes the puller's log; playback is stopped only in releaseStreams.
     */
    fun stopPull() {
        pullManager.flushLog()
    }

    fun stopPush() {
        pushManager.stopLogOnly()
    }

    fun releasePlayer() {
        ringPlayer?.stop()
        ringPlayer?.release()
        ringPlayer = null
    }

    fun stopPublish() {
        pushManager.stopPushing()
    }

    fun startPull(url: String, isAudio: Boolean) {
        val sameSource = pullManager.isSameSource(url, 5, isAudio)
        Analytics.logEventMap("LiveChatStartPull",
                mapOf("isAudio" to "$isAudio",
                      "url" to url,
                      "isSamePullAction" to "$sameSource")
        )
        // A pull is skipped only when one is already playing from the same source. For example, a
        // repeated call with the same url and isAudio does not restart, although the analytics
        // event above is still logged.
        if (!pullManager.isPlaying || !sameSource) {
            pullManager.startPull(url, 5, isAudio, true)
        }
    }

    fun setupPublishView(isAudio: Boolean, videoViewPublish: TXCloudVideoView?) {
        Analytics.logTrace("initPublishVideoView", "isAudio", "$isAudio")
        if (isAudio) {
            pushManager.setVideoView(null)
        } else {
            // When isAudio is false the caller must pass a non-null view, or this line throws.
            pushManager.setVideoView(videoViewPublish!!)
            pushManager.startCameraPreview()
        }
    }

    fun startPublish(url: String, isAudio: Boolean) {
        // An unchanged stream that is already pushing returns before the analytics event, so
        // repeated calls are neither logged nor restarted.
        if (pushManager.isSameStream(url, false, isAudio, false) && pushManager.isPushing) {
            return
        }
        Analytics.logEvent("LiveChatStartPublish", "isAudio", "$isAudio")
        if (isAudio) {
            pushManager.setVideoQuality(6)
            pushManager.startPureVideoPushing(url)
        } else {
            pushManager.setVideoQuality(4)
            pushManager.startPushingDefault(url)
        }
    }

    fun setPullView(videoView: TXCloudVideoView?) {
        pullManager.setVideoView(videoView)
    }

    fun setMute(mute: Boolean) {
        pushManager.setMute(mute)
    }

    fun applyDataSource(dataSource: LiveChatUiState, pullHandsFree: Boolean) {
        // The hands-free flag is applied only when isStreamTypeZero is true; otherwise it is
        // ignored.
        if (dataSource.isStreamTypeZero) {
            pullManager.setHandsFree(pullHandsFree)
        }
    }

    fun startPlayer() {
        // Stops a second looping player from overlapping the first.
        if (ringPlayer != null) return
        try {
            // MediaPlayer.create returns null when creation fails, and the catch below then
            // handles the resulting exception.
            val player = MediaPlayer.create(chatService.applicationContext, R.raw.live_chat_ring)
            player.isLooping = true
            player.setOnPreparedListener { player.start() }
            ringPlayer = player
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        }
    }

    fun isPublishing(): Boolean = pushManager.isPushing

    fun togglePullLog() {
        pullManager.log?.toggleLogVisibility()
    }

    fun togglePublishLog() {
        pushManager.logView?.toggleLogVisibility()
    }

    fun isRingPlaying(): Boolean {
        return ringPlayer?.isPlaying ?: false
    }

    fun onAttachActivity(activity: Activity) {
        pushManager.attachActivity(activity)
        pullManager.onAttachActivity(activity)
    }

    fun getBeautyMakeupManager2(): BeautyManager {
        return pushManager.effectHelper
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onClear() {
        // The stream release is delayed by 2 seconds only when the float manager still reports a
        // chat service; otherwise it happens at once.
        if (LiveChatFloatManager.hasChatService()) {
            // 延迟 2 秒再释放推拉流
            Observable.timer(2, TimeUnit.SECONDS)
                    .compose(RxTransformers.bindToLifecycle())
                    .subscribe { releaseStreams() }
        } else {
            releaseStreams()
        }
        // The ring player is released immediately in both branches.
        releasePlayer()
    }
}
