/*
 * Runs a live chat call as a bound Android service that holds the call's UI state and drives a
 * per-second duration counter, a periodic ping over the push socket and the stream manager. A
 * client binds, gets the instance through LocalBinder, passes its LiveChatUiState to
 * bindDataSource and then calls startChatting. State changes are mirrored into the wallet and the
 * stream manager. EventBus events tagged with the current chat id update balance and income or end
 * the call, and shutdown cancels the notification and both timers before stopping.
 */
package com.obnetix.app.ui.livechat.service

import org.greenrobot.eventbus.EventBus
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import com.google.gson.Gson
import com.obnetix.app.model.data.livechat.push.LiveChatFailEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFinishEvent
import com.obnetix.app.model.data.livechat.push.LiveChatSyncBalanceEvent
import com.obnetix.app.model.data.livechat.push.LiveChatSyncCallIncomeEvent
import com.obnetix.app.model.data.push.LiveChatPingWebSocketEvent
import com.obnetix.app.push.SquarePushService
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livechat.chatting.LiveChatStreamManager
import com.obnetix.app.ui.livechat.chatting.PhoneDetector
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ChattingNotification
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.LiveChatHangupEvent
import com.pelmebex.bidding.LiveChatServiceCreatedEvent
import com.pelmebex.bidding.LiveChatServiceDestroyEvent
import com.pelmebex.bidding.LiveChatUiState
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.WalletManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChatService : LifecycleService() {

    /**
     * Gives a client in the same process direct access to this instance once it has bound.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@LiveChatService
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var squareService: SquareService

    @Inject
    lateinit var apiUtils: ApiUtils

    private var timerDisposable: Disposable? = null

    private var pingDisposable: Disposable? = null

    private lateinit var chattingNotification: ChattingNotification

    private var phoneDetector: PhoneDetector? = null

    lateinit var streamManager: LiveChatStreamManager

    private val binder = LocalBinder()

    /**
     * Stays true during a chat so that losing every client does not stop the service; only
     * shutdown sets it to false.
     */
    var keepRunning = true

    /**
     * Assigned once by observeDataSource; while it is non-null, any later state passed in is
     * ignored.
     */
    var dataSource: LiveChatUiState? = null

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        Analytics.logEvent("LiveChatServiceOnBind", "instance", this.toString())
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to run before gson, squareService or apiUtils are touched.
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().post(LiveChatServiceCreatedEvent())
        EventBus.getDefault().register(this)
        chattingNotification = ChattingNotification(this)
        // Shows the notification without an intent at creation; handleChattingIntent shows it
        // again with one later.
        chattingNotification.show(null)
        streamManager = LiveChatStreamManager(this)
        Analytics.logEvent("LiveChatServiceOnCreate", "instance", this.toString())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Analytics.logEvent("LiveChatServiceOnStartCommand", "instance", this.toString())
        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed.
        return Service.START_NOT_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Unbinding stops the service only after shutdown has cleared keepRunning.
        if (!keepRunning) {
            stopSelf()
        }
        Analytics.logEvent("LiveChatServiceOnUnbind", "instance", this.toString())
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.logEvent("LiveChatServiceOnDestroy", "instance", this.toString())
        ToastUtils.show("LiveChatService destroyed !")
        EventBus.getDefault().unregister(this)
        // Clears the static reference that LiveChatFloatManager holds to this instance.
        LiveChatFloatManager.chatService = null
        EventBus.getDefault().post(LiveChatServiceDestroyEvent())
    }

    fun handleChattingIntent(intent: Intent) {
        chattingNotification.show(intent)
    }

    fun startPingLoop() {
        // Disposing the previous loop first means repeated calls leave a single ping loop running.
        pingDisposable?.dispose()
        //每隔30s心跳一次通知服务器还活着，不用处理服务器的返回
        pingDisposable = Observable
            .interval(0, 30, TimeUnit.SECONDS)
            .compose(RxTransformers.applySchedulers())
            .subscribe {
                // The first tick fires immediately; a tick sends nothing while there is no state,
                // chat or chat id.
                dataSource?.liveChat?.value?.apply {
                    id?.also { chatId ->
                        SquarePushService.send(gson.toJson(LiveChatPingWebSocketEvent(chatId)))
                    }
                }
            }
    }

    fun startTimer() {
        // Unlike the ping loop, a timer that is already running is kept, so a second call does not
        // reset the duration.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) return
        timerDisposable?.dispose()
        timerDisposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .compose(RxTransformers.applySchedulers())
            .subscribe {
                // Ticks start at 0 with no delay, so duration reads 0 at start, then 1, 2 and so
                // on each second.
                dataSource?.duration?.value = it.toInt()
            }
    }

    fun bindDataSource(dataSource: LiveChatUiState) {
        // The detector is created once and pointed at each new state, while observeDataSource
        // accepts only the first state.
        if (phoneDetector == null) {
            phoneDetector = PhoneDetector(this, dataSource)
        } else {
            phoneDetector!!.dataSource = dataSource
        }
        observeDataSource(dataSource)
    }

    fun observeDataSource(uiState: LiveChatUiState) {
        if (this.dataSource != null) return
        this.dataSource = uiState
        // Observers are bound to this service's lifecycle and are removed when it is destroyed.
        uiState.balance.observe(this) { WalletManager.saveBalance(it) }
        uiState.publisherMute.observe(this) { streamManager.setMute(it) }
        uiState.pullHandsFree.observe(this) {
            streamManager.applyDataSource(uiState, it)
        }
        uiState.liveChat.observe(this) {
            streamManager.currentChat = it
        }
    }

    fun shutdown() {
        keepRunning = false
        chattingNotification.cancel()
        timerDisposable?.dispose()
        pingDisposable?.dispose()
        stopSelf()
    }

    fun endChat() {
        // The hangup request is sent only when a chat is held, and its result and errors are
        // ignored.
        dataSource?.liveChat?.value?.also { chat ->
            EventBus.getDefault().post(LiveChatHangupEvent())
            squareService.hangupLiveChatting(chat.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe({ }, { })
        }
        // Shutdown runs at once, without waiting for the hangup request to finish.
        shutdown()
    }

    fun startChatting() {
        dataSource?.isChatting?.value = true
        startTimer()
        startPingLoop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFail(e: LiveChatFailEvent) {
        // Events for any chat other than the current one are dropped.
        if (e.liveChatId != dataSource?.liveChat?.value?.id) return
        shutdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFinish(e: LiveChatFinishEvent) {
        if (e.liveChatId != dataSource?.liveChat?.value?.id) return
        shutdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatSyncBalance(e: LiveChatSyncBalanceEvent) {
        if (e.liveChatId != dataSource?.liveChat?.value?.id) return
        // The balance observer set in observeDataSource then saves this value through
        // WalletManager.
        dataSource?.balance?.value = e.balance.balance
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatSyncCallIncome(e: LiveChatSyncCallIncomeEvent) {
        if (e.liveChatId != dataSource?.liveChat?.value?.id) return
        dataSource?.income?.value = e.income.callIncome
    }
}
