/*
 * Keeps a push WebSocket alive while the service runs, and stores its manager in a companion field
 * so the static send can reach it. onStartCommand connects once a profile exists, creating the
 * manager on first use. Each push frame's payload goes to the notification helper, and the frame
 * is then acknowledged by its id. Foreground and background events both call sendAuthOrClose.
 * onDestroy closes the socket and clears the field, so the next start builds a new manager.
 */
package com.obnetix.app.push

import org.greenrobot.eventbus.EventBus
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.obnetix.app.model.data.push.SquarePushCommit
import com.obnetix.app.model.data.push.SquarePushReceivedMessage
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.AppBackgroundEvent
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppForegroundEvent
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.NotificationHelper
import com.neovisionaries.ws.client.WebSocket
import com.pelmebex.bidding.WebSocketManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import javax.inject.Inject

class SquarePushService : Service() {

    companion object {

        const val TAG = "SquarePushService"

        /**
         * Null before the first connect and after onDestroy; in those states send drops the JSON
         * without any error.
         */
        var squareService: WebSocketManager? = null

        fun startService(context: Context) {
            val intent = Intent(context, SquarePushService::class.java)
            context.startService(intent)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, SquarePushService::class.java)
            context.stopService(intent)
        }

        fun send(json: String) {
            squareService?.send(json)
        }
    }

    @Inject
    lateinit var gson: Gson

    /**
     * Overwrites the shared manager, and its listener sends every text frame to onPushMessage.
     */
    private fun createSquareService() {
        squareService = WebSocketManager().apply {
            webSocketListener = object : WebSocketManager.ManagerListener(this) {

                override fun onMessage(client: WebSocket, text: String) = onPushMessage(client, text)
            }
            useSquarePush = true
            url = ApiUtils.getBaseUrl()
        }
    }

    private fun onPushMessage(client: WebSocket, text: String) {
        try {
            // The frame is read twice: Gson takes the type and id, then JSONObject pulls out the
            // raw payload as a string.
            val message = gson.fromJson(text, SquarePushReceivedMessage::class.java)
            when (message.type) {
                "push" -> {
                    val jsonObject = JSONObject(text)
                    val jsonObjectText = jsonObject.get("payload").toString()
                    val fromSource = SquarePushService::class.java.simpleName
                    NotificationHelper.handlePushAsync(
                        applicationContext,
                        jsonObjectText,
                        fromSource,
                        false
                    )
                    sendSquarePushCommit(client, message)
                }

                "sync_conn_id" -> {
                    // 无需处理
                }
                else -> {
                    // 未知消息
                }
            }
        } catch (exception: Exception) {
            // A parse failure, such as a push frame without a payload, is logged and the frame is
            // not acknowledged.
            Analytics.logError("SquarePushServiceJsonError", exception)
        }
    }

    /**
     * The acknowledgement goes back over the same socket that delivered the message.
     */
    private fun sendSquarePushCommit(client: WebSocket, message: SquarePushReceivedMessage) {
        val commit = SquarePushCommit(message.id)
        val json = gson.toJson(commit)
        client.sendText(json)
    }

    private fun ensureConnected() {
        // With no profile nothing connects, and a later start command tries again.
        if (MyProfileStore.isProfileMissing()) {
            return
        }
        val client = squareService
        if (client == null) {
            createSquareService()
        }
        // This cannot be null here because createSquareService has just run. While an attempt is
        // still connecting, a repeated start does not call connectNew again.
        squareService!!
            .also {
                if (!it.isConnecting) {
                    it.connectNew()
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleAppBackgroundEvent(e: AppBackgroundEvent) {
        squareService?.sendAuthOrClose()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleAppForegroundEvent(e: AppForegroundEvent) {
        squareService?.sendAuthOrClose()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen before any frame arrives, because onPushMessage uses gson.
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        squareService?.closePermanently()
        squareService = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ensureConnected()
        // The system will not restart the service after it is killed, so reconnecting needs
        // another startService call.
        return START_NOT_STICKY
    }
}
