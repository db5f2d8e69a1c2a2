/*
 * Sets up the video SDK with a user id, a timestamp and a signature built from both, and wires its
 * payment, playback, unlock and collect callbacks. Playback progress becomes watch-time reports:
 * each started episode gets a ShortPlayVideoLog in logMap. Starting an episode flushes the
 * previous one's log. Progress callbacks either advance the current log or flush and restart it,
 * and ending an episode forces its log to full duration, reports it and drops it. Reports and ad
 * unlocks are posted through the activity's squareService, bound to its lifecycle.
 */
package com.obnetix.app.ui.shortplay

import com.pelmebex.bidding.CommonUtils
import android.content.Context

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.open.OnVideoCallbackListener
import com.ex.videosdk.util.ToastUtil
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.model.data.shortplay.ShortPlayOrderRequest
import com.obnetix.app.model.data.shortplay.ShortPlayUnlockByAdRequest
import com.obnetix.app.model.data.shortplay.ShortPlayVideoLog
import com.obnetix.app.model.data.shortplay.ShortPlayWatchLogsRequest
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.obnetix.app.ui.shortplay.activity.ShortPlayPaymentActivity
import com.obnetix.app.utils.BuildVariants
import com.pelmebex.bidding.RetryWithDelay
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SignUtils
import com.pelmebex.bidding.MyProfileStore

import kotlin.jvm.JvmField

/**
 * 短剧 SDK 初始化与观看进度上报
 */
class ShortPlayPlayerManager(val activity: BaseMainActivity) {
    companion object {
        /**
         * Shared by all instances and set to true only at the end of init; nothing here sets it
         * back to false.
         */
        var initialized = false
        @JvmField
        val homeBottomOffset: Int = CommonUtils.dpToPxInt(40f)
    }

    /**
     * Keyed by ShortPlayVideoLog.uniqueId. videoId and episodeNo hold the episode last started,
     * and findLog uses them to find the current log.
     */
    private var logMap = HashMap<Int, ShortPlayVideoLog>()
    private var videoId: String? = null
    private var episodeNo: Int? = null

    init {
        val userId = MyProfileStore.requireUserId()
        // The timestamp is in seconds, and the same userId and timestamp go into both the init
        // call and the signature.
        val timestamp = System.currentTimeMillis() / 1000
        BCVideoSDK.instance.initVideoSDK(
            SquareApp.instance,
            "YOUR_APP_ID",
            userId,
            timestamp,
            SignUtils.getMgInitSign(userId, timestamp)
        )
        BCVideoSDK.instance.setDetailVideoDefaultRate(1f)
        // The home height is the status bar height plus the 40dp offset converted once in the
        // companion.
        BCVideoSDK.instance.setHomeHeight(CommonUtils.getStatusBarHeight() + homeBottomOffset)
        BCVideoSDK.instance.setDebug(0)
        if (BuildVariants.isReleaseServer()) {
            BCVideoSDK.instance.setEnvType(1)
        } else {
            BCVideoSDK.instance.setEnvType(0)
        }

        BCVideoSDK.instance.apply {
            setPaymentCallback(object : BCVideoSDK.PaymentListener {
                override fun doPayment(orderSn: String, goodsInfo: PaymentGoodsBean, context: Context) {
                    // The payment screen opens only after an episode has started with a numeric
                    // episode number. Otherwise the order is dropped without feedback.
                    videoId?.let { videoId ->
                        episodeNo?.let { episode ->
                            ShortPlayPaymentActivity.start(
                                activity,
                                ShortPlayOrderRequest(orderSn, videoId, episode, goodsInfo)
                            )
                        }
                    }
                }
            })
            setVideoCallbackListener(object : OnVideoCallbackListener {
                override fun onStart(info: VideoStartParams) {
                    // resetCurrentLog runs before videoId and episodeNo are replaced, so it
                    // flushes the episode that was playing until now. After that, the new
                    // episode's log is registered.
                    resetCurrentLog()
                    videoId = info.videoId?.toString()
                    episodeNo = info.episodeNo?.toIntOrNull()
                    registerLog(info)
                }

                /**
                 * 进度回调
                 */
                override fun onPlayProgress(vid: Int?, mediaId: Long?, position: Long?, duration: Long?) {
                    // A null argument from the SDK throws a NullPointerException here.
                    handlePlayProgress(vid!!, mediaId!!, position!!, duration!!)
                }

                /**
                 * 退出
                 */
                override fun onEnd(params: VideoEndParams) {
                    onVideoEnd(params)
                }

                override fun onStartRewardVideoBefore(listener: OnApiCallbackListener<String>?): Boolean {
                    return false
                }

                override fun onReward(type: Int?, extra: Map<String, Any>?) {
                }

                /**
                 * 解锁视频完成
                 */
                override fun onUnlock(params: VideoUnlockParams) {
                    // Only unlockType 1 is reported to the server; every other type is ignored.
                    if (params.unlockType == 1) {
                        reportUnlockByAd(params)
                    }
                }

                fun handlePlayProgress(page: Int, progress: Long, duration: Long, extra: Long) {
                    onProgress(page, progress, duration)
                }

                override fun onCollectChangeEvent(isCollected: Boolean): Boolean {
                    // The toast appears only when the item becomes collected while the app is in
                    // the foreground.
                    if (isCollected && SquareLifeManager.isForeground) {
                        ToastUtil.show(CommonUtils.getString(R.string.short_play_is_favorited))
                    }
                    return true
                }
            })
        }
        initialized = true
    }

    private fun findLog(videoId: String?, episode: Int?): ShortPlayVideoLog? {
        if (videoId != null && episode != null) {
            // Returns null when either key part is missing or when no log was registered for that
            // episode.
            return logMap[ShortPlayVideoLog.uniqueId(videoId, episode)]
        }
        return null
    }

    private fun addLog(info: ShortPlayVideoLog) {
        logMap[info.uniqueId()] = info
    }

    private fun removeLog(info: ShortPlayVideoLog) {
        logMap.remove(info.uniqueId())
    }

    private fun registerLog(params: VideoStartParams) {
        // If getInfo returns null, no log exists for the episode, and every progress callback for
        // it returns early.
        val info = ShortPlayVideoLog.getInfo(params) ?: return
        logMap[info.uniqueId()] = info
    }

    private fun reportWatchLog(info: ShortPlayVideoLog) {
        val duration = info.progressGap()
        // Only a positive progressGap is posted. A zero or negative gap sends nothing, and the log
        // is left as it is.
        if (duration <= 0L) {
            return
        }
        activity.squareService
            .postShortPlayWatchLog(ShortPlayWatchLogsRequest(info, duration))
            .retryWhen(RetryWithDelay(5, 1000))
            .compose(RxTransformers.applyLifecycle(activity))
            .subscribe()
    }

    /**
     * Reports the current log's gap, then stores a new ShortPlayVideoLog built from it through
     * getInfo(log). The new log replaces the old one when its uniqueId matches.
     */
    fun resetCurrentLog() {
        val log = findLog(videoId, episodeNo)?: return
        reportWatchLog(log)
        addLog(ShortPlayVideoLog.getInfo(log))
    }

    private fun reportUnlockByAd(params: VideoUnlockParams) {
        activity.squareService.postUnlockShortVideoByAd(
            ShortPlayUnlockByAdRequest(
                params.videoId.toString(),
                params.episodeNoList
            )
        ).compose(RxTransformers.applyLifecycle(activity)).subscribe()
    }

    private fun onVideoEnd(params: VideoEndParams) {
        val log = findLog(params.videoId?.toString(), params.episodeNo?.toIntOrNull())?: return
        // 处理最后一次上报
        log.updateProgress(log.currentPage, log.duration, log.duration)
        reportWatchLog(log)
        removeLog(log)
    }

    private fun onProgress(page: Int, progress: Long, duration: Long) {
        val log = findLog(videoId, episodeNo)?: return
        // Progress is capped at duration: with progress 125 and duration 120, the value used is
        // 120.
        val newProgress = if (progress > duration) {
            duration
        } else {
            progress
        }
        // 首次加载新数据
        if (log.isFirstUpdate) {
            // The first update only records a baseline and reports nothing.
            log.updateProgress(page, newProgress, duration)
            return
        }
        // 看新的一集，不处理
        if (log.currentPage != -1 && log.currentPage != page) {
            return
        }
        checkProgress(log, page, newProgress, duration)
    }

    private fun checkProgress(log: ShortPlayVideoLog, page: Int, progress: Long, duration: Long) {
        // Take a stored progress of 30. A new value of 31 just updates the log. 33 jumps by more
        // than 1, so the log is flushed. 30 flushes unless isTimeGapTooClose. Anything below 30
        // flushes. Each flush goes through resetCurrentLog, which looks up the same log onProgress
        // found.
        if (progress > log.progress) {
            // 正常播放
            if ((progress - log.progress) > 1L) {
                resetCurrentLog()
            } else {
                log.updateProgress(page, progress, duration)
            }
        } else if (progress == log.progress) {
            // 判断回调间隔是否过近
            if (!log.isTimeGapTooClose()) {
                resetCurrentLog()
            }
        } else if (progress < log.progress) {
            resetCurrentLog()
        }
    }
}
