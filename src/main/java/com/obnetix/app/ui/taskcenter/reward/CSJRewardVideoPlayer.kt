/*
 * Runs one rewarded video ad for the task center activity. initUserIdAndSdk reads the user id and
 * starts the ad SDK. requestAd then gets an ad transaction id, either the preloaded one or a new
 * one from the server, and loadRewardAd fetches the video, which the load listener shows as soon
 * as it arrives. On every show the listeners send the eCPM to the server, and when a reward
 * arrives they ask the server to credit it, which leads to a red envelope dialog or a check-in
 * reward dialog. adTransactionId, mySelfId and mediaId are lateinit state that must be set before
 * any load, and the progress dialog stays up from load start until the ad shows, fails or is
 * released.
 */
package com.obnetix.app.ui.taskcenter.reward

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.obnetix.app.R
import com.obnetix.app.model.data.ads.AdUpdateRequest
import com.obnetix.app.model.data.ads.RewardBundleModel
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.obnetix.app.ui.taskcenter.TaskCenterActivity
import com.obnetix.app.utils.BuildVariants
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import javax.inject.Inject

/**
 * 激励视频
 */
class CSJRewardVideoPlayer(private val activity: TaskCenterActivity,
                           private val adType: Int, //1 签到，2 做任务
                           private val preloadAdSlot: AdSlot?,
                           private var preloadAdId: String?
) : DefaultLifecycleObserver {
    private val TAG = "CSJRewardVideoPlayer"
    /**
     * Filled by the inject call in init, so it is ready before any method below can run; every
     * server request goes through it.
     */
    @Inject
    lateinit var squareService: SquareService
    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Captured once at construction and used only to show the check-in reward dialog in
     * requestRewardCredit.
     */
    private val taskCenter = activity.mCheckInManager

    /**
     * Set in requestAd before any load starts; updateAdEcpm and handleRewardResult read it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adTransactionId: String
    /**
     * Copied from nextPlayAgainTimes when a play-again video shows, and used only in play-again
     * log lines.
     */
    private var playAgainTimes = 0
    /**
     * Written by getPlayAgainCondition with the offered price, so the next play-again show picks
     * it up.
     */
    private var nextPlayAgainTimes = 0
    /**
     * Set by initUserIdAndSdk; read only when a fresh slot is built rather than the preloaded one.
     */
    private lateinit var mySelfId: String
    /**
     * Only AD_TYPE_CHECK_IN and AD_TYPE_TASK assign it, so any other adType leaves it unset, and
     * building a slot or crediting a reward would then throw.
     */
    private lateinit var mediaId: String
    /**
     * Read only by logRewardArrived; while it is true the normal-reward log line is skipped.
     */
    private var showNormalReward = true
    /**
     * Created eagerly from the activity, so every load shares this one dialog.
     */
    private var progressDialog =
        CommonUtils.createProgressDialogById(activity, R.string.csj_reward_loading)

    init {
        // Must run before anything calls squareService.
        AppComponentHolder.getAppComponent().inject(this)
        when (adType) {
            AD_TYPE_CHECK_IN -> {
                mediaId = "103453562"
            }
            AD_TYPE_TASK -> {
                mediaId = "103452774"
            }
        }
        // Registering here lets onDestroy release the ad together with the activity.
        activity.lifecycle.addObserver(this)
    }

    companion object {
        //签到
        const val AD_TYPE_CHECK_IN = 1

        //做任务
        const val AD_TYPE_TASK = 2

        /**
         * Builds a portrait slot for the given code id and user, with the transaction id passed as
         * the mediation extra "gromoreExtra"; for example, id abc yields {"ad_transaction_id":
         * "abc"}.
         */
        fun buildAdSlot(userId: String, adTransactionId: String, mediaId: String): AdSlot {
            val extra = "{\"ad_transaction_id\": \"${adTransactionId}\"}"
            val slot =  AdSlot.Builder()
                .setCodeId(mediaId)
                .setOrientation(1)
                .setUserID(userId)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                    .setExtraObject("gromoreExtra", extra).build())
            return slot.build()
        }
    }

    private fun startSdkAndLoad() {
        // Shown first so the user sees loading during SDK start as well as the ad fetch.
        progressDialog.show()
        // When the SDK is already running, the ad is requested at once; otherwise the request
        // waits for the start callback.
        if (TTAdSdk.isSdkReady()) {
            requestAd()
        } else {
            TTAdSdk.start(
                object : TTAdSdk.Callback {
                    override fun success() {
                        // The start callback can arrive after the activity is gone, so the request
                        // is skipped in that case.
                        if (!activity.isDestroyed) {
                            requestAd()
                        }
                    }

                    override fun fail(code: Int, msg: String?) {
                        // A failed start only closes the dialog; the user gets no toast on this
                        // path.
                        progressDialog.cancel()
                    }

                })
        }
    }

    /**
     * Sends the eCPM for the current transaction to the server. The call is bound to the activity
     * lifecycle, success is ignored and failure is only logged.
     */
    fun updateAdEcpm(ecpm: Float, isPlayAgain: Boolean) {
        squareService.updateAdEcpm(
            adTransactionId,
            AdUpdateRequest(ecpm, isPlayAgain)
        )
            .compose(RxTransformers.bindLifecycle(activity))
            .subscribe({}, { Logger2.warn(TAG, "updateAdEcpm fail: ${it.message}") })
    }

    fun showAd(): Unit {
        // The local copy lets the nullable var be smart-cast for the calls below.
        val rewardVideoAd = rewardVideoAd
        if (rewardVideoAd == null) {
            Logger2.debug(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            // releaseAd also closes the progress dialog, so the user is not left waiting.
            releaseAd()
            return
        } else {
            // Both listeners are attached before showRewardVideoAd so that the first onAdShow
            // reaches them.
            rewardVideoAd.setRewardAdInteractionListener(createInteractionListener())
            rewardVideoAd.setRewardPlayAgainInteractionListener(createPlayAgainInteractionListener())
            rewardVideoAd.showRewardVideoAd(activity)
        }
        progressDialog.cancel()
    }

    fun initUserIdAndSdk() {
        // With no stored user id the method returns quietly, without a dialog or SDK start.
        mySelfId = MyProfileStore.getUserId() ?: return
        startSdkAndLoad()
    }
    /**
     * Called on load error, close, video error, activity destroy and failed transaction creation,
     * so it can run more than once for the same ad; the dialog is cancelled only while it is
     * showing.
     */
    fun releaseAd() {
        rewardVideoAd?.let {
            // Destroys the mediation manager, but the ad reference itself stays in rewardVideoAd.
            it.mediationManager?.destroy()
        }
        if (progressDialog.isShowing) {
            progressDialog.cancel()
        }

    }

    /**
     * Only logs the eCPM info of the ad being shown; nothing is sent to the server here.
     */
    fun reportShowEcpm() {
        rewardVideoAd?.mediationManager?.showEcpm?.let {
            logEcpmInfo(it)
        }
    }

    /**
     * Logs the reward details only; the actual credit request is made by handleRewardResult.
     */
    fun logRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {

        //若为gromore服务器回传
        val serverSideVerify: Boolean = extraInfo!!.getBoolean("isGroMoreServerSideVerify")
        if (serverSideVerify) {
            //reason
            val reason: Int = extraInfo.getInt("reason")
            Logger2.info(TAG,"onRewardArrived，开发者服务器回传的reason，开发者不传时为空")
            //服务器验证异常时的错误信息，未发生异常时为0或20000
            val errCode = extraInfo["errorCode"] as Int?
            if (errCode != null) {
                val errMsg = extraInfo["errorMsg"] as String?
                Logger2.info(TAG,
                    "onRewardArrived, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errCode + ", errMsg: " + errMsg
                )
            }

            //rewardItem
            //开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空
            val ext = extraInfo["gromoreExtra"] as String?
            Logger2.info(TAG,
                "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:$ext"
            )

            //rewardItem
            //gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid
            val transId = extraInfo["transId"] as String?
            Logger2.info(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: $transId")
        }

        Logger2.debug(TAG, "reward onRewardArrived $extraInfo")
        // 获取激励的奖励信息
        val rewardItem = RewardBundleModel(extraInfo)
        Logger2.warn(TAG,
            "Callback --> rewardVideoAd has onRewardArrived " + "\n奖励是否有效：" + isRewardValid + "\n奖励类型：" + rewardType + "\n奖励名称：" + rewardItem.getRewardName() + "\n奖励数量：" + rewardItem.getRewardAmount() + "\n建议奖励百分比：" + rewardItem.getRewardPropose()
        )

        // Logged only when normal rewards are not being shown and rewardType is 0.
        if (!showNormalReward && rewardType == 0) {
            Logger2.info(TAG,
                "普通奖励发放，name:" + rewardItem.getRewardName() + "\namount:" + rewardItem.getRewardAmount()
            )

        }
    }

    /**
     * Builds one multi-line log entry from every field of the eCPM info.
     */
    fun logEcpmInfo(item: MediationAdEcpmInfo) {
        Logger2.info(TAG,
            "EcpmInfo: \nSdkName: " + item.sdkName
                    + ",\nCustomSdkName: " + item.customSdkName
                    + ",\nSlotId: " + item.slotId
                    + ",\nEcpm: " + item.ecpm
                    + ",\nReqBiddingType: " + item.reqBiddingType
                    + ",\nErrorMsg: " + item.errorMsg
                    + ",\nRequestId: " + item.requestId
                    + ",\nRitType: " + item.ritType
                    + ",\nAbTestId: " + item.abTestId
                    + ",\nScenarioId: " + item.scenarioId
                    + ",\nSegmentId: " + item.segmentId
                    + ",\nChannel: " + item.channel
                    + ",\nSubChannel: " + item.subChannel
                    + ",\ncustomData: " + item.customData
        )
    }

    fun loadRewardAd(usePreloadData: Boolean) {
        // The preloaded slot already carries its own settings; otherwise a slot is built from the
        // user id, the transaction id and the media id.
        val slot = if (usePreloadData) {
            preloadAdSlot
        } else {
            buildAdSlot(mySelfId, adTransactionId, mediaId)
        }
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // If createAdNative returns null, no load happens and neither listener callback runs.
        adNative?.loadRewardVideoAd(slot,createLoadListener());
    }

    fun createLoadListener() = object : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            Logger2.debug(TAG, "reward load fail: errCode: $code, errMsg: $message")
            // The failure toast depends on adType; any other type gets no toast.
            when (adType) {
                AD_TYPE_CHECK_IN -> ToastUtils.show(R.string.csj_reward_fail_check_in)
                AD_TYPE_TASK -> ToastUtils.show(R.string.csj_reward_fail_task_item)
            }
            releaseAd()
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            Logger2.debug(TAG, "reward load success")
            // The ad is stored before showAd, because showAd reads the property.
            rewardVideoAd = ad
            showAd()
        }

        override fun onRewardVideoCached() {
            Logger2.debug(TAG, "reward cached success")
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            Logger2.debug(TAG, "reward cached success 2")
            // Avoids showing twice: if the load callback already stored this same ad A, the cached
            // callback for A returns here. A different ad B replaces it and is shown, and a null
            // ad makes showAd release.
            if (ad != null && ad === rewardVideoAd) return
            rewardVideoAd = ad
            showAd()
        }

    }

    fun createInteractionListener() = object :
        TTRewardVideoAd.RewardAdInteractionListener {

        override fun onAdShow() {
            Logger2.debug(TAG, "reward show ${rewardVideoAd?.mediationManager?.showEcpm?.ecpm}")
            reportShowEcpm();
            // Reports the shown eCPM as a first play, or 0.0 when the SDK gives no eCPM.
            updateAdEcpm(rewardVideoAd?.mediationManager?.showEcpm?.ecpm?.toFloat() ?: 0.0f, false)
        }

        override fun onAdVideoBarClick() {
            Logger2.debug(TAG, "reward click")
        }

        override fun onAdClose() {
            Logger2.debug(TAG, "reward close")
            // Closing the main video releases the ad and the dialog.
            releaseAd()
        }

        override fun onVideoComplete() {
            Logger2.debug(TAG, "reward onVideoComplete")
        }

        override fun onVideoError() {
            Logger2.debug(TAG, "reward onVideoError")
            releaseAd()
        }

        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?
        ) {
            // Marks the credit request as a first play rather than a play-again.
            handleRewardResult(isRewardValid, rewardType, extraInfo, false)
        }

        override fun onSkippedVideo() {
            Logger2.debug(TAG, "reward onSkippedVideo")
        }

        @Deprecated("已废弃，请使用onRewardArrived方法")
        override fun onRewardVerify(
            isVerified: Boolean,
            amount: Int, name: String?, errorCode: Int, errorMsg: String?
        ) {
            Logger2.debug(TAG, "reward onRewardVerify")
        }
    }

    /**
     * Allows every play-again offer and names the reward in coins with the price as the amount;
     * for price 30 the amount string is "30个", and 30 is kept in nextPlayAgainTimes.
     */
    fun createPlayAgainController() = object :
        TTRewardVideoAd.RewardAdPlayAgainController {
        override fun getPlayAgainCondition(
            price: Int, callback: TTRewardVideoAd.RewardAdPlayAgainController.Callback
        ) {
            val extraInfo = Bundle()
            extraInfo.putBoolean(
                "play_again_allow",
                true
            )
            extraInfo.putString(
                "play_again_reward_name",
                "金币"
            )
            extraInfo.putString(
                "play_again_reward_amount",
                price.toString() + "个"
            )
            nextPlayAgainTimes = price
            callback.onConditionReturn(extraInfo)
        }
    }

    fun createPlayAgainInteractionListener() = object :
        TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            // The price stored by getPlayAgainCondition becomes the count used in the play-again
            // log lines.
            playAgainTimes = nextPlayAgainTimes
            Logger2.info(TAG, "Callback --> 第 ${playAgainTimes} 次再看 rewardPlayAgain show")
            ToastUtils.show("rewardVideoAd show")
            reportShowEcpm();
            // Same report as the first show, but flagged as a play-again.
            updateAdEcpm(rewardVideoAd?.mediationManager?.showEcpm?.ecpm?.toFloat() ?: 0.0f, true)
        }

        override fun onAdVideoBarClick() {
            Logger2.info(TAG, "Callback --> 第 ${playAgainTimes} 次再看 rewardPlayAgain bar click")
            ToastUtils.show("rewardVideoAd bar click")
        }

        // Left empty; release happens through the main listener's onAdClose or through onDestroy.
        override fun onAdClose() {
        }

        override fun onVideoComplete() {
            Logger2.info(
                TAG,
                "Callback --> 第 ${playAgainTimes} 次再看 rewardPlayAgain complete"
            )
            ToastUtils.show("rewardVideoAd complete")
        }

        override fun onVideoError() {
            Logger2.warn(
                TAG,
                "Callback --> 第 ${playAgainTimes} 次再看 rewardPlayAgain error"
            )
            ToastUtils.show("rewardVideoAd error")
        }

        override fun onRewardArrived(
            isRewardValid: Boolean, rewardType: Int,
            extraInfo: Bundle
        ) {
            // Marks the credit request as a play-again, so the server can tell it apart from the
            // first reward.
            handleRewardResult(isRewardValid, rewardType, extraInfo, true)
        }

        override fun onSkippedVideo() {
            Logger2.warn(
                TAG,
                "Callback --> 第 ${playAgainTimes} 次再看 rewardPlayAgain has onSkippedVideo"
            )
            ToastUtils.show("rewardVideoAd has onSkippedVideo")
        }

        override fun onRewardVerify(
            isVerified: Boolean, amount: Int, name: String?, errorCode: Int,
            errorMsg: String?
        ) {
            val str = "rewardPlayAgain verify:" + isVerified + " amount:" +
                    amount + " name:" + name + " errorCode:" + errorCode +
                    " errorMsg:" + errorMsg
            Logger2.warn(TAG, "Callback --> 第 ${playAgainTimes} 次再看 $str")
            ToastUtils.show(str)
        }
    }

    /**
     * Logs the reward, then asks the server to credit it.
     */
    private fun handleRewardResult(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?, isPlayAgain: Boolean) {
        logRewardArrived(isRewardValid, rewardType, extraInfo)
        val isReleaseAPI = BuildVariants.isReleaseServer()
        // On the release server the credit is requested even when isRewardValid is false; on other
        // servers an invalid reward sends no request.
        if (isReleaseAPI) {
            requestRewardCredit(adTransactionId, mediaId, isPlayAgain)
        } else {
            if (isRewardValid) {
                requestRewardCredit(adTransactionId, mediaId, isPlayAgain)
            }
        }
    }

    fun requestRewardCredit(adTransactionId: String, mediaId: String, isPlayAgain: Boolean) {
        squareService.getAdWatchReward(
            adTransactionId,
            mediaId, isPlayAgain
        )
            .compose(RxTransformers.bindLifecycle(activity))
            .subscribe(
                {
                    // Method 0 opens the red envelope dialog only when an envelope id is present.
                    // Method 1 shows the reward dialog only for check-in ads, with a missing count
                    // taken as 0. Other methods, and task ads under method 1, show nothing.
                    when (it.deliveryMethod) {
                        // 红包
                        0 -> {
                            if (!TextUtils.isEmpty(it.luckyRedEnvelopeId)) {
                                LuckyMoneyDialog.showRedEnvelope(
                                    activity.supportFragmentManager,
                                    it.luckyRedEnvelopeId
                                )
                            }
                        }
                        1 -> {
                            when (adType) {
                                AD_TYPE_CHECK_IN -> taskCenter.showRewardDialog(
                                    it.rewardCount ?: 0, isPlayAgain
                                )
                            }
                        }
                    }
                },
                {
                    // A failed credit request is only reported; the user sees no message.
                    ErrorReporter.report(it, 404)
                }
            )
    }

    private fun requestAd() {
        // The preload path needs both a slot and a non-empty id; the preloaded id then becomes the
        // transaction id.
        if (preloadAdSlot != null && !TextUtils.isEmpty(preloadAdId)) {
            adTransactionId = preloadAdId!!
            loadRewardAd(true)
        } else {
            squareService.createAd()
            .compose(RxTransformers.bindLifecycle(activity))
            .subscribe(
                {
                    // The new transaction id is stored before loadRewardAd, because building the
                    // slot reads it.
                    adTransactionId = it.id
                    loadRewardAd(false)
                },
                {
                    // If the transaction cannot be created, the dialog is closed and a
                    // load-failure toast is shown.
                    releaseAd()
                    ToastUtils.show(R.string.video_load_fail)}
            )
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the ad and the dialog when the activity is destroyed, even if the ad is still
        // showing.
        releaseAd()
    }
}
