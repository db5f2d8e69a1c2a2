/*
 * Turns raw push JSON strings into app behaviour. handlePush parses a PushBaseResult with Gson and
 * filters it through validatePush, which also records the push id in Realm. It then either
 * dispatches on the action string in handlePushAction or, when a system announcement is attached,
 * hands it to the Realm-backed announcement handlers with a PushDataAction callback. Most branches
 * end in startPushIntent, which either posts a notification whose tap goes through PushReceiver or
 * starts the target screen over the main screen. Push handling and Realm work share one
 * RealmThread, and UI work is posted to the main looper.
 */
package com.pelmebex.bidding

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.RealmManager
import com.obnetix.app.base.SquareApp
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.ui.custom.TopHintBarManager
import com.obnetix.app.events.live.NewFollowersEvent
import com.obnetix.app.model.data.chat.ClickableImageChatPayload
import com.obnetix.app.model.data.chat.ClickableTextChatPayload
import com.obnetix.app.model.data.joint.audience.InviteAudienceJointApply
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo
import com.obnetix.app.model.data.push.CommonPush
import com.obnetix.app.model.data.push.EnrichRewardCreatePush
import com.obnetix.app.model.data.push.FollowingLivePush
import com.obnetix.app.model.data.push.LiveRoomNotifyPopup
import com.obnetix.app.model.data.push.LiveShowNotifyPopup
import com.obnetix.app.model.data.push.LuckyMoneyPush
import com.obnetix.app.model.data.push.NewChatLogPush
import com.obnetix.app.model.data.push.NewMomentMessagePush
import com.obnetix.app.model.data.push.OpenLiveGroupPush
import com.obnetix.app.model.data.push.PurchaseReward
import com.obnetix.app.model.data.push.PurchaseSuccessH5Push
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.data.push.SingleLiveGroupShowInvitationPush
import com.obnetix.app.model.data.push.UserLevel
import com.obnetix.app.model.data.push.UserTaskFinishedPush
import com.obnetix.app.model.data.push.systemcmd.IncomeArriveCmdPayload
import com.obnetix.app.model.data.push.systemcmd.IncomeExpireCmdPayload
import com.obnetix.app.model.data.push.systemcmd.PrivilegeChangedCmdPayload
import com.obnetix.app.model.data.push.systemcmd.SysAnnouncementCmd
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.PushCache
import com.obnetix.app.model.db.SavedChatMessageObject
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.model.db.ShowPrivilegeDialogUser
import com.obnetix.app.receiver.PushReceiver
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.tencent.bugly.beta.Beta
import com.xiaomi.mipush.sdk.MiPushClient
import io.realm.Realm
import io.realm.RealmResults
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Function object that receives a chat user's property and, on the helper's worker thread, writes
 * the saved message and that property in one Realm transaction before calling callback.
 */
class ChatMessageUpdater(
    private val realm: Realm,
    private val savedMsgObj: SavedChatMessageObject,
    private val callback: (SavedChatMessageObject, ChattingUserProperty) -> Unit,
    private val flag: Boolean) : (ChattingUserProperty) -> Unit {
  override fun invoke(userProp: ChattingUserProperty) {
    // The message is persisted on the helper's worker thread
    NotificationHelper.getWorkerThread().post {
      realm.executeTransaction {
        // `if (flag) userProp.lastUpdatedAt = savedMsgObj.updatedAt` stood here: neither
        // model has such a field (nor a Realm column for it), and nothing creates this updater.
        // insertOrUpdate overwrites records that share a primary key instead of adding duplicates.
        realm.insertOrUpdate(savedMsgObj)
        realm.insertOrUpdate(userProp)
        // callback runs inside the transaction block, so it sees the records before the commit,
        // and an exception it throws makes executeTransaction cancel the whole write.
        callback(savedMsgObj, userProp)
      }
    }
  }
}

/**
 * Function object that shows the lucky money dialog only when the fetched info has status 0 and
 * the activity's fragment manager holds no dialog for dialogId yet. Repeated pushes for one
 * envelope therefore do not stack dialogs.
 */
class LuckyMoneyPrompter(private val activity: BaseActivity, private val dialogId: String,
                         private val extra: String?) : (LuckyMoneyInfo) -> Unit {

  override fun invoke(luckyMoneyInfo: LuckyMoneyInfo) {
    if (luckyMoneyInfo.status == 0
        && !LuckyMoneyDialog.hasDialogFor(activity.supportFragmentManager, dialogId)) {
      LuckyMoneyDialog.showForChatSession(activity.supportFragmentManager, dialogId, extra)
    }
  }
}

object NotificationHelper {

    /**
     * oppo 通知通道
     */
    const val OPPO_SYSTEM_CHANNEL_ID: String = "oppo_push_system_channel"

    /**
     * 通知通道名称
     */
    const val SYSTEM_CHANNEL_NAME: String = "个人系统消息通知"

    /**
     * android 通知通道
     */
    const val DEFAULT_CHANNEL_ID: String = "square_default_channel"

    /**
     * 通知通道名称
     */
    const val FOLLOW_CHANNEL_NAME: String = "你关心的通知"

    /**
     * Both are read from the application singleton when this object is first touched, so
     * SquareApp.instance must already be set at that point.
     */
    val gson = SquareApp.instance.gson
    val squareService = SquareApp.instance.squareService

    /**
     * Used to move toasts, hint bars, dialogs and some EventBus posts off the worker thread onto
     * the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single RealmThread, started when the object initializes. handlePushAsync,
     * runOnWorkerThread and ChatMessageUpdater post work to it, and its realm is used for
     * duplicate checks, announcement handling and command updates. That realm can be null, and
     * every caller here bails out when it is.
     */
    private val workerThread = RealmThread().apply {
        start()
    }

    /**
     * Posts a system notification unless one of the guards holds: onboarding pending, not marked
     * as a push, app in the foreground without forceShow, expired, a live publish running, or
     * profile missing. An empty title falls back to app_name. Passing the same notification id
     * again replaces the earlier notification instead of adding a second one.
     */
    @JvmStatic
    fun showNotification(
        pushBaseResult: PushBaseResult<*>,
        resultPendingIntent: PendingIntent?,
        forceShow: Boolean
    ) {
        if (MyProfileStore.shouldShowOnboarding()) return
        if (!pushBaseResult.isPush) return
        // forceShow bypasses only this foreground check; every other guard still applies to forced
        // pushes.
        if (SquareLifeManager.isForeground && !forceShow) return
        if (pushBaseResult.isExpire) return
        if (LivePublishActivity.isLiveRunning()) return
        if (MyProfileStore.isProfileMissing()) return

        val context = SquareApp.appContext()
        val res = context.resources
        val largeIconHeight: Int =
            res.getDimension(android.R.dimen.notification_large_icon_height).toInt()
        val largeIconWidth: Int =
            res.getDimension(android.R.dimen.notification_large_icon_width).toInt()
        // The launcher icon is rescaled to the platform's large-icon dimensions; the false flag
        // turns off bilinear filtering.
        val largeBitmap: Bitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher)
            .run { Bitmap.createScaledBitmap(this, largeIconWidth, largeIconHeight, false) }

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.notify_small)
            .setLargeIcon(largeBitmap)
            .setContentTitle(
                if (TextUtils.isEmpty(pushBaseResult.title)) context.getString(com.qq.e.R.string.app_name)
                else pushBaseResult.title
            )
            .setContentText(pushBaseResult.text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        // The content intent is optional; without one, tapping the notification opens nothing.
        if (resultPendingIntent != null) {
            builder.setContentIntent(resultPendingIntent)
        }
        val notification = builder.build()
        // 增加震动效果
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE

        val manager = NotificationManagerCompat.from(context)
        // Followed-live pushes are keyed by live show id rather than push id, so two pushes about
        // the same show share one notification slot.
        val notifyId = when (val payload = pushBaseResult.payload) {
            is FollowingLivePush -> {
                CommonUtils.parseNotifyId(payload.liveShowId)
            }
            else -> {
                CommonUtils.parseNotifyId(pushBaseResult.id)
            }
        }
        Logger2.debug("push", "notifyId: $notifyId")
        manager.notify(notifyId, notification)
    }

    /**
     * Entry point for pushes that carry a system announcement. A missing announcement, payload
     * string or push id, or an uninitialized Realm, reports (null, null) through callback at once.
     * A null worker realm returns without calling callback at all. Type 10 opens a chat with the
     * announcement's sender and never calls callback; any other type loads the chat log and
     * reports through callback.
     */
    @JvmStatic
    fun handleSysAnnouncementPush(
        context: Context,
        pushBaseResult: PushBaseResult<*>,
        systemAnnouncementPayload: String,
        forceShow: Boolean,
        callback: (chatMessage: SavedChatMessageObject?, userProperty: ChattingUserProperty?) -> Unit
    ) {
        if (pushBaseResult.sysAnnouncement == null
            || TextUtils.isEmpty(systemAnnouncementPayload)
            || TextUtils.isEmpty(pushBaseResult.id)
            || !RealmManager.instance.isInitialized
        ) {
            callback(null, null)
            return
        }
        val realm = workerThread.realm ?: return
        // Brings the worker thread's Realm to the latest committed version before the handlers
        // read from it, since the thread may still hold an older snapshot.
        realm.refresh()

        if (pushBaseResult.sysAnnouncement.type == 10) {
            handleSysAnnouncementSender(context, realm, pushBaseResult, systemAnnouncementPayload, forceShow)
        } else {
            handleSysAnnouncementMessage(realm, pushBaseResult, systemAnnouncementPayload, callback)
        }
    }

    /**
     * Uses the announcement's own id as the chat user id and falls back to the push id. The
     * fetched message's payload is replaced by the raw announcement payload from the push before
     * handleSysAnnouncementChat runs, and a null fetch result reports (null, null).
     */
    fun handleSysAnnouncementMessage(
        realm: Realm,
        pushBaseResult: PushBaseResult<*>,
        systemAnnouncementPayload: String,
        callback: (
            chatMessage: SavedChatMessageObject?, userProperty: ChattingUserProperty?
        ) -> Unit
    ) {
        val chatUserId = pushBaseResult.sysAnnouncement.id ?: pushBaseResult.id
        ChatSessionManager.fetchUserChatLog(chatUserId) { chatMessage: SavedChatMessageObject? ->
            if (chatMessage == null) {
                callback(null, null)
            } else {
                chatMessage.payload = systemAnnouncementPayload
                handleSysAnnouncementChat(realm, chatMessage, pushBaseResult.isPush, callback)
            }
        }
    }

    /**
     * Makes sure the sender has a chat property, then builds a chat intent and passes forceShow
     * inverted to startPushIntent. A forced push opens the chat at once; an unforced one becomes a
     * notification that shows even while the app is in the foreground. The sender must be set,
     * because the non-null assertion throws otherwise.
     */
    fun handleSysAnnouncementSender(
        context: Context,
        realm: Realm,
        pushBaseResult: PushBaseResult<*>,
        systemAnnouncementPayload: String,
        forceShow: Boolean
    ) {
        val sender = pushBaseResult.sysAnnouncement.sender
        ChatSessionManager.ensureChatProperty(sender!!) { _ ->
            val chatIntent = ChatLauncher.createChatIntent(context, sender, null)
            if (chatIntent != null) {
                startPushIntent(context, chatIntent, pushBaseResult, !forceShow, true)
            }
        }
    }

    /**
     * Returns without calling callback when the profile is missing. Otherwise it ensures the
     * sender's chat property: for pushes it first updates the stranger entrance session and then
     * reports (message, property), and for other calls it reports at once. The other lambda passed
     * to ensureChatProperty reports (message, null).
     */
    private fun handleSysAnnouncementChat(
        realm: Realm,
        chatMessage: SavedChatMessageObject,
        isPush: Boolean,
        callback: (chatMessage: SavedChatMessageObject?, userProperty: ChattingUserProperty?) -> Unit
    ) {
        if (MyProfileStore.isProfileMissing()) return
        ChatSessionManager.ensureChatProperty(
            chatMessage.sender!!,
            { userProperty ->
                if (isPush) {
                    updateStrangerSession(realm, chatMessage, userProperty) {
                        callback(chatMessage, userProperty)
                    }
                } else {
                    callback(chatMessage, userProperty)
                }
            },
            { callback(chatMessage, null) }
        )
    }

    /**
     * 陌生人消息需要同步更新陌生人入口会话的最新消息和未读数
     */
    private fun updateStrangerSession(
        realm: Realm,
        chatMessage: SavedChatMessageObject,
        userProperty: ChattingUserProperty,
        onFinish: () -> Unit
    ) {
        if (userProperty.isStranger) {
            // The work runs as an async Realm transaction, and onFinish is passed as OnSuccess, so
            // the normal path reaches it only after the commit.
            realm.executeTransactionAsync({ transactionRealm ->
                val savedMessage = transactionRealm.copyToRealmOrUpdate(chatMessage)
                // All stranger conversations are summarised by one session with the fixed id
                // STRANGER_ENTRANCE_ID.
                var session = ChatSessionManager.sessionQuery(transactionRealm)
                    .equalTo("sessionId", "STRANGER_ENTRANCE_ID")
                    .findFirst()
                // This counts stranger sessions that have any unread messages, not the total of
                // their unread messages. For example, three stranger sessions with 5, 0 and 2
                // unread give 2.
                val unreadCount = ChatSessionManager.sessionQuery(transactionRealm)
                    .isNotNull("chatProperty")
                    .equalTo("chatProperty.isStranger", true)
                    .greaterThan("unreadCount", 0)
                    .count()
                    .toInt()
                val sender = savedMessage.sender
                // Without a sender no entrance session can be built, but the message already
                // copied above still commits with the transaction.
                if (sender == null) {
                    onFinish()
                    return@executeTransactionAsync
                }
                if (session == null) {
                    // The first stranger message creates the entrance. Its property uses the
                    // sender but has isStranger false, so the entrance session is not counted by
                    // the stranger query above. The owner is the current user id, which must be
                    // non-null here.
                    val strangerProperty = ChattingUserProperty("STRANGER_ENTRANCE_ID", sender, isStranger = false)
                    val entranceUser = SavedUser()
                    entranceUser.id = CommonUtils.generateUuid()
                    val ownerId = MyProfileStore.getUserId()
                    session = ChatSession(
                        "STRANGER_ENTRANCE_ID", entranceUser, ownerId!!, savedMessage, unreadCount, strangerProperty
                    )
                } else {
                    session.latestMsg = savedMessage
                    session.unreadCount = unreadCount
                }
                // Inserts the new entrance session, or overwrites the existing one with the same
                // primary key.
                transactionRealm.copyToRealmOrUpdate(session)
            }, Realm.Transaction.OnSuccess { onFinish() })
        } else {
            onFinish()
        }
    }

    /**
     * Synchronous pipeline for one raw push: log, parse, validate, record analytics, dispatch. A
     * Gson error, or a null result that the non-null assertion turns into an exception caught
     * here, ends handling after a crash report. Pushes without a system announcement go to
     * handlePushAction with no chat message and no property.
     */
    fun handlePush(
        context: Context,
        pushString: String,
        from: String,
        forceShow: Boolean
    ) {
        SquarePushLog.logPayload(from, pushString)
        val pushBaseResult = try {
            // This parse uses the raw PushBaseResult class, so the payload keeps no concrete type;
            // the branches in handlePushAction parse the string again with their own payload
            // classes.
            gson.fromJson(pushString, PushBaseResult::class.java)!!
        } catch (e: Exception) {
            CrashReporter.reportException(e)
            reportPushEvent(
                pushString, from, "gsonError ${e.message}"
            )
            return
        }

        // Validation runs before the PushReceive event, so rejected pushes never reach analytics.
        // It also records the id for the duplicate check.
        if (!validatePush(pushBaseResult, pushString, from, forceShow)) return

        reportPushReceived(pushBaseResult, from)

        if (pushBaseResult.sysAnnouncement == null) {
            handlePushAction(
                context,
                pushBaseResult,
                pushString,
                null,
                null,
                forceShow
            )
        } else {
            handleSysAnnouncementPush(
                context,
                pushBaseResult,
                extractSystemAnnouncementPayload(pushString),
                forceShow,
                PushDataAction(context, pushBaseResult, pushString, forceShow)
            )
        }

    }

    /**
     * Moves the whole push pipeline onto the worker thread, where the Realm used by the duplicate
     * check and the announcement handlers belongs. Any exception is logged and sent to analytics
     * instead of reaching the thread.
     */
    @JvmStatic
    fun handlePushAsync(
        context: Context,
        pushString: String,
        from: String,
        forceShow: Boolean
    ) {
        workerThread.post {
            try {
                handlePush(context, pushString, from, forceShow)
            } catch (e: Exception) {
                Logger2.errorThrowable(e)
                Analytics.logError("PushHandlingError", e)
            }
        }
    }

    @JvmStatic
    fun runOnWorkerThread(runnable: Runnable) {
        workerThread.post(runnable)
    }

    @JvmStatic
    fun getWorkerThread(): RealmThread = workerThread

    /**
     * Returns system_announcement.payload as a string. It returns an empty string when the input
     * is null or empty, the key is absent, or the JSON is malformed, and malformed JSON is also
     * reported. For example, a push with system_announcement holding payload "x" gives "x". An
     * empty result makes handleSysAnnouncementPush report (null, null).
     */
    @JvmStatic
    fun extractSystemAnnouncementPayload(pushString: String?): String {
        if (pushString.isNullOrEmpty()) return ""
        try {
            val jsonObject = JSONObject(pushString)
            if (jsonObject.has("system_announcement")) {
                return jsonObject
                    .getJSONObject("system_announcement")
                    .getString("payload")
            }
        } catch (e: Exception) {
            CrashReporter.reportException(e)
            return ""
        }
        return ""
    }

    /**
     * Clears every notification this app posted. When CommonUtils.isXiaomi() and
     * DeviceIds.isSupported() both hold, MiPushClient also clears the notifications it posted
     * itself.
     */
    @JvmStatic
    fun cancelAllNotifications() {
        NotificationManagerCompat.from(SquareApp.appContext()).cancelAll()
        if (CommonUtils.isXiaomi() && DeviceIds.isSupported()) {
            MiPushClient.clearNotification(SquareApp.appContext())
        }
    }

    @JvmStatic
    fun cancelNotification(context: Context, notifyId: Int) {
        // notifyId must match the id used when the notification was posted, which here comes from
        // CommonUtils.parseNotifyId.
        NotificationManagerCompat.from(context).cancel(notifyId)
    }

    /**
     * Fetches lucky money info by id and lets LuckyMoneyPrompter decide whether to show it. The id
     * also serves as the dialog key and source as the dialog's extra. A failed request is only
     * logged.
     */
    fun showLuckyMoneyInfo(activity: BaseActivity, luckyMoneyId: String, source: String? = null) {
        squareService.getLuckyMoneyInfo(luckyMoneyId)
            .compose(RxTransformers.bindToActivity(activity))
            .subscribe({ response ->
                LuckyMoneyPrompter(activity, luckyMoneyId, source).invoke(response)
            }, { e ->
                Logger2.errorThrowable(e)
            })
    }

    /**
     * Runs its checks in order, and the first failure reports its reason and returns false: empty
     * string, no profile, forced logout, null result or empty action, expired, addressed to
     * another user, already seen. An empty userId passes the user check. The duplicate check comes
     * last because it also stores the id, so ids are recorded only for pushes that passed
     * everything else.
     */
    fun validatePush(
        pushBaseResult: PushBaseResult<*>?, pushString: String, from: String, forceShow: Boolean
    ): Boolean {
        if (TextUtils.isEmpty(pushString)) {
            reportPushEvent(
                pushString, from, "emptyJson"
            )
            return false
        }
        if (MyProfileStore.isProfileMissing()) {
            reportPushEvent(pushString, from, "userOffline")
            return false
        }
        if (LogoutManager.isForceLogOut()) {
            reportPushEvent(
                pushString, from, "isTriggerForceLogOut"
            )
            return false
        }
        if (pushBaseResult == null || TextUtils.isEmpty(pushBaseResult.action)) {
            reportPushEvent(
                pushString, from, "dataError"
            )
            return false
        }

        if (pushBaseResult.isExpire) {
            reportPushEvent(
                pushString, from, "expire"
            )
            return false
        }

        if (!TextUtils.isEmpty(pushBaseResult.userId) && pushBaseResult.userId != MyProfileStore.getUserId()) {
            reportPushEvent(
                pushString, from, "wrongUser"
            )
            return false
        }

        // forceShow skips the duplicate check entirely, so a forced push is neither rejected as
        // seen nor recorded.
        if (!forceShow && isPushDuplicate(pushBaseResult.id)) {
            Logger2.debug("push", "push has received: ${pushBaseResult.id}")
            reportPushEvent(
                pushString, from, "pushHasReceived"
            )
            return false
        }
        return true
    }

    fun reportPushReceived(pushBaseResult: PushBaseResult<*>, from: String) {
        Logger2.debug(
            "push",
            "NotificationHelper handlePushData action: ${pushBaseResult.action}"
        )
        val params = HashMap<String, String>(3).apply {
            put("id", pushBaseResult.id)
            put("action", pushBaseResult.action)
            put("from", from)
        }
        Analytics.logEvent("PushReceive", params)
    }

    /**
     * 已处理过的推送 id 返回 true，否则记录该 id
     */
    fun isPushDuplicate(id: String): Boolean {
        // Every fallback returns false: no initialized Realm, a null worker realm, or a failed
        // insert. In those cases every push counts as new.
        if (RealmManager.instance.isInitialized) {
            val realm = workerThread.realm
            if (realm != null) {
                var result: RealmResults<PushCache>
                // The lookup and the insert are separate steps; the id is written with the current
                // time only when the lookup finds nothing.
                result = realm.where(PushCache::class.java).equalTo("id", id).findAll()
                if (result.isEmpty()) {
                    try {
                        realm.executeTransaction {
                            it.copyToRealmOrUpdate(
                                PushCache(id, System.currentTimeMillis())
                            )
                        }
                        return false
                    } catch (e: Exception) {
                        Logger2.errorThrowable(e)
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    @Deprecated("reduce elk cost")
    fun reportPushEvent(pushString: String, from: String, reason: String) {
        val params = HashMap<String, String>(3)
        params["data"] = pushString
        params["from"] = from
        params["reason"] = reason
    }

    /**
     * Does nothing while the app is in the foreground for a known user who is neither official nor
     * the feedback user; a null property never takes this early return. Text (type 1) and image
     * (type 4) messages whose payload sets redirectNow go to the payload's redirect URL.
     * Everything else opens a chat with the message's sender, and with no message or sender
     * nothing happens.
     */
    fun launchChatRedirect(
        context: Context, pushBaseResult: PushBaseResult<*>,
        chatMessage: SavedChatMessageObject?, userProperty: ChattingUserProperty?,
        forceShow: Boolean, isSystemAnnouncement: Boolean
    ) {
        if (
            (userProperty != null && !userProperty.isOfficial && !userProperty.isFeedbackUser) && SquareLifeManager.isForeground
        ) return

        val redirectIntent = if (chatMessage != null) {
            when (chatMessage.type) {
                1 -> {
                    val clickableTextChatPayload = gson.fromJson(
                        chatMessage.payload, ClickableTextChatPayload::class.java
                    )
                    if (clickableTextChatPayload.redirectNow) {
                        SquareRouter.buildRouteIntent(clickableTextChatPayload.redirectUrl)
                    } else null
                }
                4 -> {
                    val clickableImageChatPayload = gson.fromJson(
                        chatMessage.payload, ClickableImageChatPayload::class.java
                    )
                    if (clickableImageChatPayload.redirectNow) {
                        SquareRouter.buildRouteIntent(clickableImageChatPayload.redirectUrl)
                    } else null
                }
                else -> null
            }
        } else null
        val user: SavedUser? = chatMessage?.sender
        val intent = if (redirectIntent == null && user != null) {
            ChatLauncher.createChatIntent(context, user, null)
        } else redirectIntent

        if (intent == null) return

        startPushIntent(context, intent, pushBaseResult, forceShow, isSystemAnnouncement)
    }

    fun handlePushAction(
        context: Context,
        pushBaseResult: PushBaseResult<*>,
        pushString: String,
        chatMessage: SavedChatMessageObject?,
        userProperty: ChattingUserProperty?,
        forceShow: Boolean
    ) {
        // Branches pass shouldStick, the inverse of forceShow, as their forceShow. A forced push
        // therefore ends with the target screen started directly, and an unforced one ends as a
        // notification.
        val shouldStick: Boolean = !forceShow
        // Any action not listed falls through with no effect.
        when (pushBaseResult.action) {
            "purchase_reward" -> {
                val purchaseRewardResult = parsePushResult(pushString, PurchaseReward::class.java)
                // The reward event is posted before the redirect, whether or not a redirect intent
                // can be built.
                EventBus.getDefault().post(PurchaseRewardHolder2(purchaseRewardResult.payload))
                launchChatRedirect(
                    context = context,
                    pushBaseResult = purchaseRewardResult,
                    chatMessage = chatMessage,
                    userProperty = userProperty,
                    forceShow = shouldStick,
                    isSystemAnnouncement = false
                )
            }
            "received_new_chat" -> {
                val receivedNewPushPayload =
                    parsePushResult(
                        pushString,
                        NewChatLogPush::class.java
                    )
                ChatSessionManager.handleNewChatLogPush(receivedNewPushPayload.payload, false)
            }
            "new_chat_sent" -> {
                val sentNewPushPayload =
                    parsePushResult(
                        pushString,
                        NewChatLogPush::class.java
                    )
                ChatSessionManager.handleNewChatLogPush(sentNewPushPayload.payload, true)
            }
            "user_task_finished" -> {
                val taskFinishedResult = parsePushResult(pushString, UserTaskFinishedPush::class.java)
                // showType 0 shows a toast, 1 shows a long top hint on the current activity, and
                // any other value shows nothing; both run on the main thread.
                mainHandler.post {
                    if (taskFinishedResult.payload.showType == 0) {
                        ToastUtils.show(taskFinishedResult.payload.message)
                    } else if (taskFinishedResult.payload.showType == 1) {
                        TopHintBarManager.showTopHint(SquareLifeManager.currentActivity?.get(), taskFinishedResult.payload.message, TopHintBarManager.DURATION_LONG)
                    }
                }
            }
            "lucky_red_envelope" -> {
                val payload =
                    parsePushResult(
                        pushString,
                        LuckyMoneyPush::class.java
                    ).payload
                // LuckyMoneyNotifier.handleEnvelope(id, chatMessage) stands nowhere: shown on the
                // resumed screen by the chat screens' rule for an auto-popup lucky money message.
                mainHandler.post {
                    // These checks run when the post executes, not when the push arrived. The
                    // current activity must be a BaseActivity and no live chat screen may be open.
                    // The session id is null when handlePushAction was called without a chat
                    // message.
                    val activity = SquareLifeManager.currentActivity?.get()
                    if (activity is BaseActivity && !SquareLifeManager.hasLiveChatActivity) {
                        showLuckyMoneyInfo(activity, payload.id, chatMessage?.sessionId)
                    }
                }
            }
            "system_announcement" -> {
                // Any::class.java leaves the payload untyped, since only the base push fields are
                // read further down this path.
                val systemAnnouncementResult = parsePushResult(pushString, Any::class.java)
                launchChatRedirect(
                    context = context,
                    pushBaseResult = systemAnnouncementResult,
                    chatMessage = chatMessage,
                    userProperty = userProperty,
                    forceShow = shouldStick,
                    isSystemAnnouncement = true
                )
            }
            "show_upgrade_popup" -> {
                Beta.checkUpgrade()
            }
            "show_purchase_success_h5" -> {
                val purchaseSuccessH5Push = parsePushResult(
                    pushString,
                    PurchaseSuccessH5Push::class.java
                )
                EventBus.getDefault().post(purchaseSuccessH5Push.payload)
            }
            "enrich_profile_reward_create" -> {
                val enrichRewardCreatePush =
                    parsePushResult(pushString, EnrichRewardCreatePush::class.java)
                EventBus.getDefault().post(enrichRewardCreatePush.payload)
            }

            "new_moment_message" -> {
                val momentResult =
                    parsePushResult(
                        pushString,
                        NewMomentMessagePush::class.java
                    )
                // The refresh event is posted whether or not there is a redirect URL; a present
                // URL is opened like any other push link.
                EventBus.getDefault().post(NewMomentMessagesEvent())
                val payload = momentResult.payload
                val redirectUrl = payload?.redirectUrl
                if (!TextUtils.isEmpty(redirectUrl)) {
                    openPushUrl(context, momentResult, redirectUrl!!, shouldStick)
                }
            }
            "level_changed" -> {
                val result = parsePushResult(pushString, UserLevel::class.java)
                updateUserLevel(result)
            }
            "notification_bar_push" -> {
                val commonPushResult = parsePushResult(pushString, CommonPush::class.java)
                // A missing payload or an empty URL makes handleNotificationBarPush fall back to
                // opening the main screen.
                handleNotificationBarPush(
                    context, commonPushResult, commonPushResult.payload?.redirectUrl, shouldStick
                )
            }
            "system_announcement_cmd" -> {
                // The command is parsed again from the raw string by parseSystemCmd rather than
                // taken from pushBaseResult.
                handleSystemCommand(pushString)
            }
            "following_user_start_live_show" -> {
                handleFollowingLiveStart(
                    context,
                    parsePushResult(pushString, FollowingLivePush::class.java),
                    shouldStick
                )
            }
            "upload_stream_logs" -> {
                Analytics.getInstance().uploadStreamLogs()
            }
            "have_new_followers" -> {
                EventBus.getDefault().post(NewFollowersEvent(true))
            }
            "live_show_notify_popup" -> {
                val pushResult = parsePushResult(pushString, LiveShowNotifyPopup::class.java)
                EventBus.getDefault().post(LiveNotifyPopupPushEvent(pushResult.payload))
            }
            "room_notify_popup" -> {
                val pushResult = parsePushResult(pushString, LiveRoomNotifyPopup::class.java)
                EventBus.getDefault().post(LiveRoomNotifyPopupPushEvent(pushResult.payload))
            }
            "be_invited_to_show_in_karaoke_room" -> {
                handleSingleShowInvitation(context, pushString)
            }
            "enter_karaoke_room" -> {
                handleOpenLiveGroup(
                    context,
                    parsePushResult(pushString, OpenLiveGroupPush::class.java),
                    shouldStick
                )
            }
            "new_anchor_invite_audience_interaction_request" -> {
                handleInviteAudienceJointApply(pushString)
            }
            "live_chat" -> {
                // live_chat needs both a sender in the attached announcement and a worker realm,
                // and is dropped without either. The announcement payload is extracted again from
                // the raw string for the dispatcher.
                val sender = pushBaseResult.sysAnnouncement?.sender ?: return
                val realm = workerThread.realm ?: return
                ChatSessionManager.ensureChatProperty(sender, UserPropertyDispatcher(
                    extractSystemAnnouncementPayload(pushString), pushBaseResult, sender, context, forceShow, realm))
            }
        }
    }

    fun handleInviteAudienceJointApply(pushString: String) {
        // Parsing and the event post both run on the main thread, and the payload must be present
        // there.
        mainHandler.post {
            val payload = parsePushResult(pushString, InviteAudienceJointApply::class.java).payload
            EventBus.getDefault().post(InviteAudienceJointApplyEvent(payload!!))
        }
    }

    fun handleOpenLiveGroup(
        context: Context,
        pushBaseResult: PushBaseResult<OpenLiveGroupPush>,
        forceShow: Boolean
    ) {
        // The route intent must be non-null. The push goes to startPushIntent with shouldStick
        // true, so a notification for it ignores the foreground check.
        val liveGroupRouteIntent =
            LiveGroupRouteActivity.createIntent(context, pushBaseResult.payload.liveGroupId)
        startPushIntent(context, liveGroupRouteIntent!!, pushBaseResult, forceShow, true)
    }

    /**
     * Each known command writes to Realm asynchronously and posts SysAnnouncementCmdEvent only
     * from the OnSuccess callback, so subscribers see the committed change. Unknown commands and
     * parse failures do nothing, and a null worker realm means the event is never posted.
     */
    fun handleSystemCommand(pushString: String) {
        val cmd = parseSystemCmd(pushString) ?: return
        when (val payload = cmd.payload) {
            is IncomeArriveCmdPayload -> {
                markIncomeArrivedAsync(payload) {
                    EventBus.getDefault().post(SysAnnouncementCmdEvent(cmd))
                }
            }
            is IncomeExpireCmdPayload -> {
                markIncomeExpiredAsync(payload) {
                    EventBus.getDefault().post(SysAnnouncementCmdEvent(cmd))
                }
            }
            is PrivilegeChangedCmdPayload -> {
                savePrivilegeDialogUserByRealm(cmd.chatUserId) {
                    EventBus.getDefault().post(SysAnnouncementCmdEvent(cmd))
                }
            }
        }
    }

    fun markIncomeExpiredAsync(payload: IncomeExpireCmdPayload, onSuccess: Realm.Transaction.OnSuccess) {
        val realm = workerThread.realm
        if (realm != null) {
            realm.executeTransactionAsync({ transactionRealm ->
                val message = transactionRealm.where(SavedChatMessageObject::class.java)
                    .equalTo("id", payload.id)
                    .findFirst()
                // Sets financeStatus 1 on the message with the payload's id. If no such message
                // exists, the transaction commits unchanged and onSuccess still fires.
                message?.financeStatus = 1
            }, onSuccess)
        }
    }

    fun markIncomeArrivedAsync(payload: IncomeArriveCmdPayload, onSuccess: Realm.Transaction.OnSuccess) {
        val realm = workerThread.realm
        if (realm != null) {
            realm.executeTransactionAsync({ transactionRealm ->
                val message = transactionRealm.where(SavedChatMessageObject::class.java)
                    .equalTo("id", payload.id)
                    .findFirst()
                message?.income = payload.income
                // Stores the income and sets financeStatus 2, against 1 in markIncomeExpiredAsync.
                message?.financeStatus = 2
            }, onSuccess)
        }
    }

    fun savePrivilegeDialogUserByRealm(userId: String, onSuccess: Realm.Transaction.OnSuccess) {
        val realm = workerThread.realm
        if (realm != null) {
            realm.executeTransactionAsync({ transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(ShowPrivilegeDialogUser(userId))
            }, onSuccess)
        }
    }

    fun handleFollowingLiveStart(
        context: Context,
        pushBaseResult: PushBaseResult<FollowingLivePush>,
        forceShow: Boolean
    ) {
        // The setting defaults to true, so the push is dropped only when the user explicitly
        // switched it off.
        if (!AppPreferences.getInstance()
                .getBoolean(R.string.saved_notify_when_following_live_start, true)
        ) {
            return
        }
        val currentPublishLiveShowId =
            AppPreferences.getInstance().getString(R.string.saved_current_publish_live_show_id)
        // Also dropped when the show is the one this device is currently publishing, or when a
        // player screen is already active.
        if (pushBaseResult.payload.liveShowId == currentPublishLiveShowId) return
        if (SquareLifeManager.hasPlayingActivity) return
        val startPullIntent = LivePullActivity.createPullIntent(
            context,
            pushBaseResult.payload.liveShowPullUrl,
            pushBaseResult.payload.liveShowId
        )
        val pushReceiverIntent = Intent(context, PushReceiver::class.java).apply {
            putExtra("resultIntent", startPullIntent)
            putExtra("pushId", pushBaseResult.id)
            putExtra("action", pushBaseResult.action)
        }
        // The request code comes from the push id and the flag is FLAG_UPDATE_CURRENT. A later
        // push with the same id therefore reuses this PendingIntent and replaces its extras
        // instead of creating a second one.
        val resultIntent =
            PendingIntent.getBroadcast(
                context,
                CommonUtils.parseNotifyId(pushBaseResult.id),
                pushReceiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // While LiveStartNotifier is flushing, the push is queued with both intents instead of
        // being handled now.
        if (LiveStartNotifier.flushing) {
            LiveStartNotifier.pendingPushes.add(
                LiveStartNotifier.PendingPush(
                    pushBaseResult, forceShow, resultIntent, startPullIntent
                )
            )
        } else {
            if (forceShow) {
                showNotification(pushBaseResult, resultIntent, true)
            } else {
                startPullIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivities places the main screen under the player, so going back from the
                // player lands inside the app.
                context.startActivities(
                    arrayOf(MainSwitchLauncher.createMainIntent(context), startPullIntent)
                )
            }
        }
    }


    fun handleNotificationBarPush(
        context: Context, result: PushBaseResult<*>,
        redirectUrl: String?, forceShow: Boolean
    ) {
        // Falls back to opening the main screen when there is no payload or no URL.
        if (result.payload == null || TextUtils.isEmpty(redirectUrl)) {
            launchPushIntent(context, result, forceShow)
        } else {
            openPushUrl(context, result, redirectUrl!!, forceShow)
        }
    }

    fun launchPushIntent(context: Context, result: PushBaseResult<*>, forceShow: Boolean) {
        // CLEAR_TOP with NEW_TASK reuses an existing main screen and removes activities above it.
        // The notify-or-start choice matches startPushIntent, but only the main screen is started.
        val startAppIntent = MainSwitchLauncher.createMainIntent(context)
        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pushReceiverIntent = Intent(context, PushReceiver::class.java).apply {
            putExtra("resultIntent", startAppIntent)
            putExtra("pushId", result.id)
            putExtra("action", result.action)
        }
        val pushPendingIntent =
            PendingIntent.getBroadcast(
                context,
                CommonUtils.parseNotifyId(result.id),
                pushReceiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        if (forceShow) {
            showNotification(result, pushPendingIntent, true)
        } else {
            context.startActivity(startAppIntent)
        }
    }

    fun openPushUrl(
        context: Context,
        pushBaseResult: PushBaseResult<*>,
        url: String,
        forceShow: Boolean
    ) {
        // Picks the target by URL. Anything starting with http, including https, opens the web
        // view; a square-scheme URI routes inside the app; anything else opens the main screen. A
        // null route intent drops the push.
        val redirectIntent =
            when {
                url.startsWith("http") -> {
                    SquareWebViewActivity.createIntent(
                        context, url
                    )
                }
                // A URI without a scheme is checked as an empty scheme string, which sends it to
                // the main-screen fallback unless isSquareScheme accepts "".
                SquareRouter.isSquareScheme(android.net.Uri.parse(url).scheme ?: "") -> {
                    SquareRouter.buildRouteIntent(url)
                }
                else -> MainSwitchLauncher.createMainIntent(context)
            }
        if (redirectIntent != null) {
            startPushIntent(context, redirectIntent, pushBaseResult, forceShow, true)
        }
    }

    /**
     * The target intent travels as an extra of a PushReceiver broadcast, together with the push id
     * and action, so a notification tap goes through the receiver. The PendingIntent request code
     * comes from the push id. When forceShow is true a notification is posted, and shouldStick
     * decides whether it shows even in the foreground. When false, the main screen is started with
     * the target on top.
     */
    fun startPushIntent(
        context: Context,
        intent: Intent,
        pushBaseResult: PushBaseResult<*>,
        forceShow: Boolean,
        shouldStick: Boolean
    ) {
        val pushReceiverIntent = Intent(context, PushReceiver::class.java).apply {
            putExtra("resultIntent", intent)
            putExtra("pushId", pushBaseResult.id)
            putExtra("action", pushBaseResult.action)
        }
        val pushPendingIntent =
            PendingIntent.getBroadcast(
                context,
                CommonUtils.parseNotifyId(pushBaseResult.id),
                pushReceiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        if (forceShow) {
            showNotification(pushBaseResult, pushPendingIntent, shouldStick)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivities(
                arrayOf(MainSwitchLauncher.createMainIntent(context), intent)
            )
        }
    }

    fun handleSingleShowInvitation(context: Context, pushString: String) {
        val pushBaseResult = parsePushResult(pushString, SingleLiveGroupShowInvitationPush::class.java)

        val payload = pushBaseResult.payload
        val activity = SquareLifeManager.liveGroupActivity
        // A direct popup is used when the user is already in that live group, or when the app has
        // an active activity.
        val isInCurrentGroup = activity != null && payload.liveGroupId == activity.liveGroupId
        val isAppActive = SquareLifeManager.hasActiveLaoYouAppActivity
        val showDirectly = isInCurrentGroup || isAppActive

        if (payload.showPopup && showDirectly) {
            // The dialog text depends on the case. Inside the group it names only the inviter.
            // Outside, admins or creators get the group name before the inviter and ordinary
            // members the reverse order.
            val dialogContent: String = if (isInCurrentGroup) {
                CommonUtils.getFormattedString(
                    R.string.live_group_invitation_content_from_current, payload.titledName
                )
            } else if (payload.isAdminOrCreator) {
                // 你是管理员或群主
                CommonUtils.getFormattedString(
                    R.string.live_group_invitation_content_from_outside_admin_auth,
                    payload.liveGroupName,
                    payload.titledName
                )
            } else {
                CommonUtils.getFormattedString(
                    R.string.live_group_invitation_content_from_outside_normal,
                    payload.titledName,
                    payload.liveGroupName
                )
            }
            EventBus.getDefault().post(SingleLiveGroupInvitationEvent(payload, dialogContent))
        } else {
            // 开启直播间
            val singleShowInvitationIntent = LiveGroupRouteActivity.createIntent(
                context, pushBaseResult.payload.liveGroupId
            ).apply {
                putExtra(
                    "com.obnetix.app.EXTRA_KEY_SINGLE_SHOW_INVITATION_ID",
                    pushBaseResult.payload.showInvitationId
                )
                putStringArrayListExtra(
                    "com.obnetix.app.EXTRA_KEY_COMMANDS_LIST",
                    LiveGroupActivity.newCommandList(
                        "COMMAND_SHOW_SINGLE_SHOW_INVITATION_DIALOG"
                    )
                )
            }

            // Always a notification that shows even in the foreground, because both flags are
            // fixed to true.
            startPushIntent(context, singleShowInvitationIntent!!, pushBaseResult, true, true)
        }
    }


    /**
     * Builds the generic type PushBaseResult of clazz, so Gson deserializes the payload into clazz
     * instead of a plain map.
     */
    fun <PAYLOAD> parsePushResult(pushString: String, clazz: Class<PAYLOAD>): PushBaseResult<PAYLOAD> {
        val type = ParameterizedTypeImpl(PushBaseResult::class.java, arrayOf<Type>(clazz))
        return gson.fromJson<PushBaseResult<PAYLOAD>>(pushString, type)
    }

    fun <PAYLOAD> parseCmdPayload(
        jsonObject: JSONObject,
        clazz: Class<PAYLOAD>
    ): SysAnnouncementCmd<PAYLOAD> {
        val type = ParameterizedTypeImpl(SysAnnouncementCmd::class.java, arrayOf<Type>(clazz))
        return gson.fromJson(jsonObject.toString(), type)
    }

    /**
     * Reads payload.cmd from the raw JSON and parses the same payload object as a
     * SysAnnouncementCmd of the matching type. For example, cmd income_arrive gives an
     * IncomeArriveCmdPayload. An unknown cmd returns null; malformed JSON or a missing key is
     * reported and also returns null.
     */
    fun parseSystemCmd(pushString: String?): SysAnnouncementCmd<*>? {
        if (pushString.isNullOrEmpty()) return null

        try {
            val payload = JSONObject(pushString).getJSONObject("payload")
            return when (payload.getString("cmd").toString()) {
                "income_expire" -> parseCmdPayload(payload, IncomeExpireCmdPayload::class.java)
                "income_arrive" -> parseCmdPayload(payload, IncomeArriveCmdPayload::class.java)
                "privilege_changed" -> parseCmdPayload(payload, PrivilegeChangedCmdPayload::class.java)
                else -> null
            }
        } catch (e: Exception) {
            CrashReporter.reportException(e)
            return null
        }
    }

    /**
     * Only a level above the stored one is written. The stored default is -1, so any level of 0 or
     * more counts the first time. Example: stored 3 and pushed 3 changes nothing; pushed 4 sets
     * the trigger, level, percentage and description, and updates the profile's icon if a profile
     * exists.
     */
    fun updateUserLevel(result: PushBaseResult<UserLevel>) {
        if (result.isExpire) return
        val existLevel = AppPreferences.getInstance().getInt(R.string.saved_my_level_integer, -1)
        if (result.payload.level > existLevel) {
            AppPreferences.getInstance().putBoolean(R.string.saved_user_level_changed_trigger, true)
            AppPreferences.getInstance().putInt(R.string.saved_my_level_integer, result.payload.level)
            AppPreferences.getInstance().putFloat(R.string.saved_my_level_percentage, result.payload.percentage)
            // A null unlocked description is stored as an empty string.
            AppPreferences.getInstance().putString(R.string.saved_unlocked_priority_desc, result.payload.unlockedPriorityDesc ?: "")
            val profile = MyProfileStore.getProfile()
            if (profile != null) {
                profile.levelIconUrl = result.payload.levelIconUrl
                MyProfileStore.saveProfile(profile, null)
            }
        }
    }
}
