/*
 * Runs one live audio or video chat screen, which subclasses finish through prepareChatUi and the
 * open hooks. onCreate loads chat state into LiveChatViewModel, from the intent or, on a recovered
 * screen, from the service's data source, and then binds LiveChatService. Once the service
 * connects, it gets a LiveChatUiState over the view model, and its stream manager is attached;
 * ring, pull and publish calls all go through that stream manager. View model LiveData drives the
 * UI, while EventBus events (fail, finish, force close, chat messages) are filtered by chat id or
 * session id and either close the screen or show gifts. Pauses, ready streams and chat changes
 * each send the service an intent marked as recovered that targets this same activity class.
 */
package com.obnetix.app.ui.livechat.chatting

import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.databinding.ActivityLiveChatBinding
import com.obnetix.app.events.live.SpineAnimEndEvent
import com.obnetix.app.model.data.chat.ChatGiftInfo
import com.obnetix.app.model.data.chat.GiftChatMessage
import com.obnetix.app.model.data.chat.LuckyMoneyChatMessage
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.data.gift.DoodleGiftRequest
import com.obnetix.app.model.data.gift.WsDoodleGift
import com.obnetix.app.model.data.livechat.push.LiveChatEstablishedEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFailEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFinishEvent
import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.model.db.ComboGift
import com.obnetix.app.model.db.Gift
import com.obnetix.app.model.db.PackGift
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.custom.gift.GiftBaseDialog
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.BeautyHost
import com.pelmebex.bidding.BeautyManager
import com.pelmebex.bidding.ChatMessageHolder
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FileUtils2
import com.pelmebex.bidding.LiveChatForceCloseEvent
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.LiveChatUiState
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.NotificationHelper
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.MyProfileStore
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bind ChatService 获取流
 */
abstract class LiveChatActivity : BaseActivity(), GiftBaseDialog.GiftSendListener, BeautyHost,
    AndroidFragmentApplication.Callbacks {

    /**
     * Set in initBinding, which runs after initLiveChatData has registered observers that read it;
     * LiveData only delivers to observers once the owner is started, so the binding exists before
     * any observer runs.
     */
    lateinit var chattingBinding: ActivityLiveChatBinding

    val viewModel: LiveChatViewModel by viewModels()

    @Inject
    lateinit var apiUtils: ApiUtils
    @Inject
    lateinit var squareService: SquareService
    @Inject
    lateinit var gson: Gson

    /**
     * Created with the binding in initBinding; the balance and income observers call into it.
     */
    lateinit var liveChatUI: LiveChatUI
    /**
     * Null until onChatServiceConnected runs; every call through it uses a safe call, so until
     * then those calls do nothing.
     */
    var chatService: LiveChatService? = null
    /**
     * Taken from the connected service, so ring, pull and publish calls are no-ops before
     * connection.
     */
    var streamManager: LiveChatStreamManager? = null

    /**
     * Handle returned by LiveChatFloatManager.bindService and handed back to unbindService in
     * onDestroy; it stays null if onCreate returned before binding.
     */
    var floatConnection: LiveChatFloatManager.WrappedContextHolder? = null

    /**
     * Runs at the start of every dispatchChatIntent, so on each pause, each onStreamUrlsReady and
     * each liveChat change, whether or not a chat id exists.
     */
    abstract fun prepareChatUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_enter_anim, 0)

        // On failure the activity has already called finish, and this return skips binding,
        // injection, EventBus registration and content setup.
        if (!initLiveChatData()) return
        bindChatService()

        // Every other stacked room stops its playback.
        SquareLifeManager.stopOtherActivities(this)
        // squareService and gson are usable only from here on; initLiveChatData and
        // bindChatService run earlier and do not touch them.
        AppComponentHolder.getAppComponent().inject(this)
        // Paired with the unregister in onDestroy; the @Subscribe handlers below receive events
        // only after this call.
        EventBus.getDefault().register(this)

        CommonUtils.setKeepScreenOn(this)
        initBinding()
        // Each latest lucky money id is shown together with the session id the view model holds at
        // that moment.
        viewModel.observeLatestLuckyMessages { luckyId: String ->
            NotificationHelper.showLuckyMoneyInfo(
                this,
                luckyId,
                viewModel.sessionId
            )
        }
    }

    override fun exit() {}

    override fun onDestroy() {
        super.onDestroy()
        CommonUtils.initGdx()
        FileUtils2.clearCache()
        EventBus.getDefault().unregister(this)
        // Passes the handle kept by bindChatService back to the float manager.
        LiveChatFloatManager.unbindService(floatConnection)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys are consumed only while the ring plays, and then they stop the ring.
            // Otherwise the system's volume handling applies.
            if (streamManager?.isRingPlaying() == true) {
                streamManager?.releasePlayer()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Each time the screen leaves the foreground, the service is handed a fresh recovery
        // intent carrying the current chat id.
        dispatchChatIntent()
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched again on every resume, not only once at creation.
        loadUserFinance()
    }

    private fun initBinding() {
        chattingBinding = ActivityLiveChatBinding.inflate(layoutInflater)
        chattingBinding.lifecycleOwner = this
        setContentView(chattingBinding.root)
        liveChatUI = LiveChatUI(this, chattingBinding)
    }

    private fun loadUserFinance() {
        // Without a stored user id no request is made and the balance keeps its value.
        val userId = MyProfileStore.getUserId() ?: return
        squareService.getUserFinance(userId)
            .compose(RxTransformers.applySchedulers(this))
            .subscribe(Consumer { userFinance: UserFinance ->
                WalletManager.saveUserFinance(userFinance)
                // Setting the LiveData fires the balance observer from initLiveChatData, which
                // only updates the notice for the paying side.
                viewModel.balance.value = userFinance.balance
            }, Consumer { error: Throwable ->
                // On failure the balance stays as it was.
            })
    }

    fun bindChatService() {
        floatConnection = LiveChatFloatManager.bindService(this, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                // Assumes the bound binder is LiveChatService.LocalBinder; any other binder type
                // throws ClassCastException here.
                val localBinder = binder as LiveChatService.LocalBinder
                Analytics.track(
                    "LiveChatServiceConnected",
                    mapOf(
                        "name" to name.toString(),
                        "service" to localBinder.getService().toString()
                    )
                )
                onChatServiceConnected(localBinder)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Disconnection is only tracked; chatService and streamManager keep their old
                // references.
                Analytics.trackParam("LiveChatServiceDisconnected", "name", name.toString())
            }
        })
    }

    /**
     * Starts the service timer and shows the controls; a video chat also shrinks its small window.
     * Then the service gets a fresh recovery intent.
     */
    open fun onStreamUrlsReady(publishUrl: String, lowLatencyPullUrl: String) {
        chatService?.startTimer()
        liveChatUI.showControls()
        if (!viewModel.isAudio()) {
            liveChatUI.resizeSmallWindow()
        }
        dispatchChatIntent()
        val liveChat = viewModel.liveChat.value
        Analytics.trackParam("LiveChatChangeToChattingUI", "liveChatId", liveChat?.id)
    }

    /**
     * Folds right away if the overlay permission is held. Otherwise it asks for it, and on denial
     * shows a dialog whose confirm button runs this method again, so the user can retry any number
     * of times; cancel leaves the screen as it is.
     */
    fun checkOverlayPermission() {
        if (PermissionUtils.checkPermission(this)) {
            foldToFullScreen()
        } else {
            PermissionUtils.requestPermission(this, object : OnPermissionResult {
                override fun permissionResult(granted: Boolean) {
                    if (granted) {
                        foldToFullScreen()
                    } else {
                        SquareAlertDialogBuilder(this@LiveChatActivity)
                            .setContentRes(R.string.float_window_permission_notice)
                            .setPositiveButtonRes(
                                R.string.confirm,
                                View.OnClickListener {
                                    checkOverlayPermission()
                                }
                            )
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                }
            })
        }
    }

    fun initLiveChatData(): Boolean {
        val dataSource =
            if (intent.getBooleanExtra(EXTRA_IS_RECOVERED, false)) LiveChatFloatManager.chatService?.dataSource
            else null

        try {
            viewModel.initFromDataSource(dataSource, intent)
        } catch (e: Exception) {
            // Any exception from the view model's setup shows a toast, reports the intent extras
            // and finishes, and false tells onCreate to stop.
            ToastUtils.show(R.string.data_error)
            CommonUtils.reportIntentExtras(this, e)
            finish()
            return false
        }
        // The notice needs both a current chat and the user being its payer; costPerMin comes from
        // that chat.
        viewModel.balance.observe(this, Observer { balance: Int ->
            viewModel.liveChat.value?.run {
                if (isMyselfPayer) {
                    liveChatUI.updateBalanceNotice(balance, costPerMin)
                }
            }
        })
        viewModel.income.observe(this, Observer { income: Int ->
            liveChatUI.updateIncome(income)
        })
        // On each chat change the service gets a new recovery intent, and the minimize button
        // shows only while a chat is present.
        viewModel.liveChat.observe(this, Observer {
            dispatchChatIntent()
            chattingBinding.ivMinimize.visibility =
                if (viewModel.liveChat.value != null) View.VISIBLE else View.GONE
        })
        return true
    }

    /**
     * The hangup request is fire-and-forget, and both its result and its error are ignored. The
     * screen finishes without waiting; with no chat it just finishes.
     */
    fun hangupChatting() {
        viewModel.liveChat.value?.let {
            squareService.hangupLiveChatting(it.id)
                .compose(RxTransformers.applySchedulers(this))
                .subscribe({}, {})
        }
        finishSelf()
    }

    /**
     * prepareChatUi always runs first. The elvis return inside the argument then leaves the method
     * before any intent is built when there is no chat id; with liveChat null, for example, only
     * prepareChatUi runs.
     */
    fun dispatchChatIntent() {
        prepareChatUi()
        val currentLiveChat = viewModel.liveChat.value
        chatService?.handleChattingIntent(
            newIntent(
                this,
                currentLiveChat?.id ?: return
            )
        )
    }

    fun stopPlayback() {
        streamManager?.stopPull()
    }

    fun releasePlayback() {
        streamManager?.releasePlayer()
    }

    /**
     * Picks the audio or the video pull view before starting the pull; updateStreamUrl restarts
     * the pull without changing the view.
     */
    fun applyStreamUrl(url: String) {
        if (viewModel.isAudio()) {
            streamManager?.setPullView(liveChatUI.chattingBinding.videoViewAudioPull)
        } else {
            streamManager?.setPullView(liveChatUI.chattingBinding.videoViewVideoPull)
        }
        streamManager?.startPull(url, viewModel.isAudio())
    }

    fun updateVideoLayout() {
        val isAudio: Boolean = viewModel.isAudio()
        // Only hides the publish view for audio; nothing here makes it visible again.
        if (isAudio) liveChatUI.chattingBinding.videoViewPublish.visibility = View.GONE
        streamManager?.setupPublishView(
            isAudio,
            liveChatUI.chattingBinding.videoViewPublish
        )
    }

    /**
     * Only the gift is forwarded; showId, comboGift and count play no part in the chat message.
     */
    override fun onGiftSent(showId: String?, gift: Gift, comboGift: ComboGift?, count: Int) =
        sendGift(false, ChatGiftInfo(gift))

    override fun onPackGiftSent(showId: String?, packGift: PackGift) = sendGift(true, ChatGiftInfo(packGift))

    /**
     * Clears the stranger flag when a session exists, then posts the gift id with a "default" text
     * part to the pack-gift or the regular endpoint. A null chatting user id throws here. Success
     * saves the gift message locally; failure goes to ErrorReporter with code 403 and saves
     * nothing.
     */
    fun sendGift(isPackGift: Boolean, chatGiftInfo: ChatGiftInfo) {
        val sessionId = viewModel.sessionId
        if (sessionId != null) ChatSessionManager.clearStrangerFlag(sessionId)
        val chattingUserId = viewModel.chattingUser.id
        val observable = when {
            isPackGift -> squareService.postChatWithPackGift(
                chattingUserId!!,
                ApiUtils.createTextBody(chatGiftInfo.id),
                ApiUtils.createTextBody("default")
            )
            else -> squareService.postChatWithGift(
                chattingUserId!!,
                ApiUtils.createTextBody(chatGiftInfo.id),
                ApiUtils.createTextBody("default")
            )
        }
        observable
            .compose(RxTransformers.applySchedulers(this))
            .subscribe(Consumer { t: Any ->
                viewModel.saveGiftMessage(chatGiftInfo)
            }, Consumer { error: Throwable ->
                ErrorReporter.reportError(error, 403)
            })
    }

    /**
     * Doodle gifts and dialog dismissal do nothing on this screen.
     */
    override fun onDoodleGiftSent(
        showId: String?,
        receivedDoodleGift: WsDoodleGift?,
        request: DoodleGiftRequest?,
        totalCost: Int
    ) {
    }

    override fun onDismissed() {
    }

    /**
     * Always throws, so nothing on this screen may ask for a banner type.
     */
    override fun getGiftBannerType(): Int = throw IllegalArgumentException("ChatGiftDialog should not request gift banner")

    /**
     * Null until the stream manager is attached.
     */
    override fun getBeautyManager(): BeautyManager? = streamManager?.getBeautyMakeupManager2()

    override fun finish() {
        super.finish()
        // Mirrors the fade enter set in onCreate.
        overridePendingTransition(0, R.anim.fade_exit_anim)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFail(e: LiveChatFailEvent) {
        // Events for any other chat id are ignored.
        if (e.liveChatId != viewModel.liveChat.value?.id) return
        // cancel and reject always toast, timeout toasts only for the inviter, and any other
        // reason shows nothing; every matching event then finishes without keeping the service
        // running.
        when (e.fail.reason) {
            "cancel" -> ToastUtils.show(R.string.live_chat_cancel_toast)
            "timeout" -> {
                if (e.fail.isMyselfInviter()) {
                    ToastUtils.show(R.string.live_chat_timeout_toast)
                }
            }
            "reject" -> ToastUtils.show(R.string.live_chat_reject_toast)
        }
        finishSelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFinish(e: LiveChatFinishEvent) {
        if (e.liveChatId != viewModel.liveChat.value?.id) return
        // Only a no_balance finish for the payer opens the purchase screen, with an audio or video
        // source tag; every matching finish then closes the screen.
        if (e.finish.reason == "no_balance" && e.finish.isMyselfPayer) {
            if (viewModel.isAudio()) {
                PurchaseActivity.start(this, "liveChatAudioFinishNoBalance")
            } else {
                PurchaseActivity.start(this, "liveChatVideoFinishNoBalance")
            }
        }
        finishSelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleLiveChatEstablished(e: LiveChatEstablishedEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatForceCloseEvent(e: LiveChatForceCloseEvent) {
        // Closes the screen whatever chat the event refers to.
        finishSelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReceiveNewSavedChatMessageObjectEvent(event: ChatMessageHolder) {
        val chatMessageObject = event.message
        // Messages from other sessions, and messages without a sender, are ignored.
        if (chatMessageObject.sessionId != viewModel.sessionId) return
        val sender = chatMessageObject.sender ?: return
        // Type 8 is cast to a gift message and type 2 to lucky money; a payload of another class
        // would throw on the cast, and any other type is ignored.
        if (chatMessageObject.type == 8) {
            // Gift message
            val giftChatMessage = chatMessageObject.getChatMessage(gson) as GiftChatMessage
            val wsGift = giftChatMessage.payload.gift.getWsGift(sender)
            if (sender.isMyself) {
                wsGift.to = LiveRoomUser(viewModel.chattingUser)
            } else {
                wsGift.to = LiveRoomUser.getMySelf()
            }
            liveChatUI.showGift(wsGift)
        } else if (chatMessageObject.type == 2) {
            // luckyMoney
            val luckyMoneyGift = chatMessageObject.getChatMessage(gson) as LuckyMoneyChatMessage
            val payload = luckyMoneyGift.payload
            // Lucky money pops up only when the payload asks for it.
            if (payload.autoPopup) {
                NotificationHelper.showLuckyMoneyInfo(this, payload.id, chatMessageObject.sessionId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSpineAnimEndEvent(e: SpineAnimEndEvent) {
        // Relayout follows the end of each spine animation.
        liveChatUI.updateLayoutMode()
    }

    /**
     * Because super is not called, the screen only closes through finish paths such as hangup,
     * fold to float or the chat events.
     */
    override fun onBackPressed() {
        // You can't press back to leave the UI
    }

    /**
     * Sets keepRunning before finishing; in this class only foldToFullScreen passes true. With no
     * service the flag is not set at all.
     */
    fun finishSelf(wantRecover: Boolean = false) {
        chatService?.keepRunning = wantRecover
        finish()
    }

    open fun onChatServiceConnected(chatBinder: LiveChatService.LocalBinder) {
        chatService = chatBinder.getService()
        // Replaces the service's data source with one over this view model, including the one a
        // recovered screen read in initLiveChatData.
        chatService?.dataSource = LiveChatUiState(viewModel)

        streamManager = chatBinder.getService().streamManager
        streamManager?.onAttachActivity(this)
    }

    /**
     * A fresh chat: the service follows this screen's state (phone calls, mute, hands-free,
     * balance).
     */
    fun setupChatService() {
        // Does nothing without a connected service or without a data source.
        val service = chatService ?: return
        service.dataSource?.let { service.bindDataSource(it) }
    }

    /**
     * The chat is under way but not yet connected: the waiting ring plays.
     */
    fun onChatStarted() {
        // The ring starts only while isChatting is false or unset.
        if (viewModel.isChatting.value != true) {
            streamManager?.startPlayer()
        }
    }

    /**
     * The chat is connected: the ring stops and the service counts the chat as running (timer,
     * heartbeat), as the float does on an established chat.
     */
    fun onStreamStarted() {
        // Stops the ring before the service starts counting the chat.
        streamManager?.releasePlayer()
        chatService?.startChatting()
    }

    /**
     * The answerer took the call: the ring stops.
     */
    fun onChatAccepted() {
        streamManager?.releasePlayer()
    }

    /**
     * A recovered screen (from the float or the chatting notification) takes the chat back: the
     * float goes away.
     */
    fun prepareRecover() {
        LiveChatFloatManager.dismissFloat()
    }

    fun isAudioChat(): Boolean = viewModel.isAudio()

    /**
     * Reports false while no stream manager is attached.
     */
    fun isPublishing(): Boolean = streamManager?.isPublishing() == true

    fun togglePullLog() {
        streamManager?.togglePullLog()
    }

    fun togglePublishLog() {
        streamManager?.togglePublishLog()
    }

    fun updateStreamUrl(url: String) {
        streamManager?.startPull(url, viewModel.isAudio())
    }

    /**
     * Acts only on a current chat. Playback is released, the float is shown for that chat, and the
     * screen then finishes with keepRunning true.
     */
    fun foldToFullScreen() {
        viewModel.liveChat.value?.let {
            Analytics.trackEvent("LiveChatFoldFullScreenClick")
            releasePlayback()
            LiveChatFloatManager.showFloat(this, it)
            finishSelf(wantRecover = true)
        }
    }

    companion object {

        const val EXTRA_CHATTING_USER =
            "com.obnetix.app.EXTRA_KEY_CHATTING_USER"

        const val EXTRA_STREAM_TYPE =
            "com.obnetix.app.EXTRA_KEY_STREAM_TYPE"

        const val EXTRA_IS_INVITER =
            "com.obnetix.app.EXTRA_KEY_IS_INVITER"

        /**
         * Read in initLiveChatData to choose between the service's data source and the intent.
         */
        const val EXTRA_IS_RECOVERED =
            "com.obnetix.app.EXTRA_KEY_IS_RECOVERED"

        const val EXTRA_RECOVER_LIVE_CHAT_ID =
            "com.obnetix.app.EXTRA_KEY_RECOVER_LIVE_CHAT_ID"

        const val EXTRA_RECOVER_TIMESTAMP =
            "com.obnetix.app.EXTRA_KEY_RECOVER_TIMESTAMP"

        /**
         * Type 0 gets two permissions without CAMERA, and any other value gets three.
         */
        fun permissionsFor(type: Int): Array<String> = when (type) {
            0 -> arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            else -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        /**
         * Rebuilds this activity's own class from its current launch intent.
         */
        fun newIntent(activity: LiveChatActivity, liveChatId: String): Intent {
            return newIntent(
                activity,
                activity.javaClass,
                activity.intent,
                liveChatId
            )
        }

        fun newIntent(
            context: Context,
            activityClass: Class<*>,
            intent: Intent,
            liveChatId: String
        ): Intent {
            return Intent(context, activityClass).apply {
                // All extras of the given intent are copied first, so the three puts below
                // override any earlier values; an intent with EXTRA_IS_RECOVERED false, for
                // example, leaves here with true and a fresh millisecond timestamp.
                putExtras(intent)
                putExtra(EXTRA_IS_RECOVERED, true)
                putExtra(EXTRA_RECOVER_LIVE_CHAT_ID, liveChatId)
                putExtra(EXTRA_RECOVER_TIMESTAMP, System.currentTimeMillis())
            }
        }
    }
}
