package com.pelmebex.bidding

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ChatUserInfoResponse
import com.obnetix.app.model.data.chat.GiftChatPayload
import com.obnetix.app.model.data.chat.LuckyMoneyChatPayload
import com.obnetix.app.model.data.chat.QuestionsAnswerPayload
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.chat.TextChatPayload
import com.obnetix.app.model.data.chat.UserChatLog
import com.obnetix.app.model.data.chat.VoiceChatPayload
import com.obnetix.app.model.data.push.NewChatLogPush
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.request.http.SquareService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

/**
 * The chat sessions of the signed-in user: queries scoped to that user, session and chat property
 * bookkeeping, unread counts, the feedback (customer service) session and the sending of messages.
 */
object ChatSessionManager {

    private const val MAX_SHOWN_UNREAD = 99

    private val gson: Gson get() = SquareApp.instance.gson

    private val squareService: SquareService get() = SquareApp.instance.squareService

    /** Sessions of the signed-in user. */
    @JvmStatic
    fun sessionQuery(realm: Realm): RealmQuery<ChatSession> =
        realm.where(ChatSession::class.java).equalTo("bindingUserId", MyProfileStore.requireUserId())

    /** Stored messages of the signed-in user. */
    @JvmStatic
    fun messageQuery(realm: Realm): RealmQuery<SavedChatMessageObject> =
        realm.where(SavedChatMessageObject::class.java).equalTo("bindingUserId", MyProfileStore.requireUserId())

    /** The session with [chattingUser], created and stored when there is none yet. */
    @JvmStatic
    fun getOrCreateSession(realm: Realm, chattingUser: SavedUser): ChatSession {
        val found = sessionQuery(realm).equalTo("chattingUser.id", chattingUser.id).findFirst()
        if (found != null) return found
        val create = { r: Realm -> r.copyToRealmOrUpdate(ChatSession(CommonUtils.generateUuid(), chattingUser)) }
        return if (realm.isInTransaction) create(realm) else {
            var session: ChatSession? = null
            realm.executeTransaction { session = create(it) }
            session!!
        }
    }

    /** Unread messages of the sessions shown in the message list (stranger sessions count through their entrance). */
    @JvmStatic
    fun countUnread(realm: Realm): Int =
        sessionQuery(realm).findAll()
            .filter { it.chatProperty?.isStranger != true }
            .sumOf { it.unreadCount }

    @JvmStatic
    fun getUnreadCount(realm: Realm): Int = clampUnreadCount(countUnread(realm))

    /** Badges show at most 99. */
    @JvmStatic
    fun clampUnreadCount(count: Int): Int = Math.min(count, MAX_SHOWN_UNREAD)

    @JvmStatic
    fun hasUnreadFeedback(realm: Realm): Boolean =
        sessionQuery(realm)
            .isNotNull("chatProperty")
            .equalTo("chatProperty.isFeedbackUser", true)
            .greaterThan("unreadCount", 0)
            .count() > 0

    @JvmStatic
    fun findFeedbackSession(realm: Realm): ChatSession? =
        sessionQuery(realm)
            .isNotNull("chatProperty")
            .equalTo("chatProperty.isFeedbackUser", true)
            .findFirst()

    /** The stored feedback session, or the one fetched from the server when none is stored. */
    @JvmStatic
    fun getFeedbackSession(realm: Realm, onSuccess: (ChatSession) -> Unit, onError: (Throwable) -> Unit) {
        val session = findFeedbackSession(realm)
        if (session != null) onSuccess(session) else fetchFeedbackUser(onSuccess, onError)
    }

    /** Asks the server for the feedback user and stores its session marked as the feedback session. */
    fun fetchFeedbackUser(onSuccess: (ChatSession) -> Unit, onError: (Throwable) -> Unit) {
        squareService.getFeedbackUser()
            .flatMap { user -> squareService.getChatSenderInfo(user.id).map { info -> Pair(user, info) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (user, info) ->
                val realm = Realm.getDefaultInstance()
                try {
                    var stored: ChatSession? = null
                    realm.executeTransaction { r ->
                        val session = getOrCreateSession(r, user)
                        session.chatProperty = r.copyToRealmOrUpdate(ChattingUserProperty(session.sessionId, true, info))
                        stored = r.copyFromRealm(session)
                    }
                    onSuccess(stored!!)
                } finally {
                    realm.close()
                }
            }, onError)
    }

    /** Fetches the feedback session so that the message list can show its entrance. */
    fun loadFeedbackEntrance(onError: (Throwable) -> Unit) = fetchFeedbackUser({ }, onError)

    /** Stores the chat property the server answered for a user and hands an unmanaged copy on. */
    fun saveChatUserProperty(response: ChatUserInfoResponse, onSaved: (ChattingUserProperty) -> Unit) {
        val realm = Realm.getDefaultInstance()
        try {
            var saved: ChattingUserProperty? = null
            realm.executeTransaction { r ->
                val session = getOrCreateSession(r, response.user.savedUser)
                val property = session.chatProperty
                if (property == null) {
                    session.chatProperty = r.copyToRealmOrUpdate(ChattingUserProperty(session.sessionId, false, response))
                } else {
                    property.update(session.sessionId, response)
                }
                saved = r.copyFromRealm(session.chatProperty!!)
            }
            onSaved(saved!!)
        } finally {
            realm.close()
        }
    }

    /** An unmanaged copy of the chat property stored for the session, if any. */
    fun findChatProperty(sessionId: String): ChattingUserProperty? {
        val realm = Realm.getDefaultInstance()
        try {
            val property = realm.where(ChattingUserProperty::class.java).equalTo("sessionId", sessionId).findFirst()
            return property?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
    }

    fun ensureChatProperty(user: SavedUser, onReady: (ChattingUserProperty) -> Unit) =
        ensureChatProperty(user, onReady, { })

    /** [userId] is the id of [user]. */
    fun ensureChatProperty(userId: String, user: SavedUser, onReady: (ChattingUserProperty) -> Unit) =
        ensureChatProperty(user, onReady, { })

    /** Hands on the stored chat property of the user's session; asks the server for it when none is stored. */
    fun ensureChatProperty(user: SavedUser, onReady: (ChattingUserProperty) -> Unit, onError: (Throwable) -> Unit) {
        val realm = Realm.getDefaultInstance()
        val stored = try {
            sessionQuery(realm).equalTo("chattingUser.id", user.id).findFirst()
                ?.chatProperty?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
        if (stored != null) {
            onReady(stored)
            return
        }
        squareService.getChatSenderInfo(user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saveChatUserProperty(it, onReady) }, onError)
    }

    /** The user has answered a chat: the session no longer belongs to the strangers. */
    fun clearStrangerFlag(sessionId: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            val property = r.where(ChattingUserProperty::class.java).equalTo("sessionId", sessionId).findFirst()
            if (property != null && property.isStranger) property.isStranger = false
        }, { realm.close() }, { realm.close() })
    }

    fun deleteStrangerEntrance(realm: Realm) {
        realm.executeTransaction { r ->
            sessionQuery(r).equalTo("sessionId", ChatSession.STRANGER_ENTRANCE_ID).findAll().deleteAllFromRealm()
        }
    }

    /** Deletes a session with its messages; the stranger entrance then counts the stranger sessions left with unread messages. */
    fun clearStrangerSession(realm: Realm, sessionId: String) {
        realm.executeTransaction { r ->
            messageQuery(r).equalTo("sessionId", sessionId).findAll().deleteAllFromRealm()
            sessionQuery(r).equalTo("sessionId", sessionId).findAll().deleteAllFromRealm()
            val entrance = sessionQuery(r).equalTo("sessionId", ChatSession.STRANGER_ENTRANCE_ID).findFirst()
            if (entrance != null) {
                entrance.unreadCount = sessionQuery(r)
                    .isNotNull("chatProperty")
                    .equalTo("chatProperty.isStranger", true)
                    .greaterThan("unreadCount", 0)
                    .count().toInt()
            }
        }
    }

    /** Deletes every session of the user with its messages, then calls [finish]. */
    fun transactionThenFinish(realm: Realm, finish: () -> Unit) {
        realm.executeTransactionAsync({ r ->
            messageQuery(r).findAll().deleteAllFromRealm()
            sessionQuery(r).findAll().deleteAllFromRealm()
        }, { finish() }, { CrashReporter.reportException(it) })
    }

    /** Points the session's latest message at its newest stored message. */
    fun refreshSession(sessionId: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            val session = sessionQuery(r).equalTo("sessionId", sessionId).findFirst() ?: return@executeTransactionAsync
            session.latestMsg = messageQuery(r).equalTo("sessionId", sessionId)
                .sort("timestamp", Sort.DESCENDING).findFirst()
        }, { realm.close() }, { realm.close() })
    }

    /** Runs a send request; the message is stored as sent or as failed when it ends. */
    fun <T> sendChatObservable(
        observable: Observable<T>,
        chatMessage: BaseChatMessage<*>,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val messageId = chatMessage.msgObj.id
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                markSent(messageId, true)
                onSuccess()
            }, { throwable ->
                markSent(messageId, false)
                onError(throwable)
            })
    }

    private fun markSent(messageId: String, success: Boolean) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            val message = r.where(SavedChatMessageObject::class.java).equalTo("id", messageId).findFirst()
            if (message != null) {
                message.isSending = false
                message.isSendSuccess = success
            }
        }, { realm.close() }, { realm.close() })
    }

    /** Sends a text to [user]; when [showInMessageList] the text is also stored in the user's session. */
    fun sendTextMessage(
        service: SquareService,
        user: SavedUser,
        message: String,
        showInMessageList: Boolean = true,
        systemMessageType: String = UserChatLog.PURPOSE_USER_DEFAULT,
        onMessageSaveSucceed: ((TextChatMessage) -> Unit)? = null
    ) {
        service.postChatWithText(user.id, ApiUtils.createTextBody(message), ApiUtils.createTextBody(systemMessageType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!showInMessageList) return@subscribe
                val payload = TextChatPayload(message)
                val realm = Realm.getDefaultInstance()
                ChatNotifier.saveChatMessageOfType(
                    realm, SavedChatMessageObject.TYPE_TEXT, chattingUser = user,
                    payload = gson.toJson(payload), sender = SavedUser.getMyself(), skipSending = true
                ) { saved ->
                    realm.close()
                    onMessageSaveSucceed?.invoke(TextChatMessage(payload, saved))
                }
            }, { CrashReporter.reportException(it) })
    }

    /** Stores the answer picked for a question message. */
    fun selectQuestionAnswer(selectIndex: Int, msgObj: SavedChatMessageObject) {
        val messageId = msgObj.id
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            val message = r.where(SavedChatMessageObject::class.java).equalTo("id", messageId).findFirst()
                ?: return@executeTransactionAsync
            val payload = gson.fromJson(message.payload, QuestionsAnswerPayload::class.java)
            payload.selectIndex = selectIndex
            message.payload = gson.toJson(payload)
        }, { realm.close() }, { realm.close() })
    }

    fun markLuckyMoneyShown(realm: Realm, luckyMoneyId: String, sessionId: String) =
        updateLuckyMoney(realm, luckyMoneyId, sessionId) { it.hasLuckyMoneyShown = true }

    fun markLuckyMoneyGotten(realm: Realm, luckyMoneyId: String, sessionId: String) =
        updateLuckyMoney(realm, luckyMoneyId, sessionId) { it.luckyMoneyGotten = true }

    private fun updateLuckyMoney(realm: Realm, luckyMoneyId: String, sessionId: String, change: (LuckyMoneyChatPayload) -> Unit) {
        realm.executeTransactionAsync { r ->
            messageQuery(r).equalTo("sessionId", sessionId)
                .equalTo("type", SavedChatMessageObject.TYPE_LUCKY_MONEY)
                .findAll()
                .forEach { message ->
                    val payload = gson.fromJson(message.payload, LuckyMoneyChatPayload::class.java)
                    if (payload.id == luckyMoneyId) {
                        change(payload)
                        message.payload = gson.toJson(payload)
                    }
                }
        }
    }

    /** Hands on the id of the newest lucky money of the session that pops up by itself and has not been shown. */
    fun observeLatestLuckyMessages(realm: Realm, sessionId: String, ready: (String) -> Unit) {
        val latest = messageQuery(realm).equalTo("sessionId", sessionId)
            .equalTo("type", SavedChatMessageObject.TYPE_LUCKY_MONEY)
            .sort("timestamp", Sort.DESCENDING)
            .findAll()
            .map { gson.fromJson(it.payload, LuckyMoneyChatPayload::class.java) }
            .firstOrNull { it.autoPopup && !it.hasLuckyMoneyShown && !it.luckyMoneyGotten }
        if (latest != null) ready(latest.id)
    }

    /** Fetches one chat log from the server as a message to store; null when it can not be had. */
    fun fetchUserChatLog(userChatLogId: String, onResult: (SavedChatMessageObject?) -> Unit) {
        squareService.getUserChatLog(userChatLogId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ log -> onResult(toMessage(log, null)) }, { onResult(null) })
    }

    /** A chat log that arrived by push (received, or sent from another device) is stored in its session. */
    fun handleNewChatLogPush(push: NewChatLogPush, isSent: Boolean) {
        squareService.getUserChatLog(push.userChatLogId)
            .flatMap { log ->
                val chattingUserId = if (isSent) log.toUserId else log.fromUserId
                squareService.getChatSenderInfo(chattingUserId).map { info -> Pair(log, info) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (log, info) ->
                val chattingUser = info.user.savedUser
                val sender = if (isSent) SavedUser.getMyself() else chattingUser
                val message = toMessage(log, sender) ?: return@subscribe
                val realm = Realm.getDefaultInstance()
                ChatNotifier.saveChatMessageByUser(
                    realm, chattingUser, skipSending = true, skipUnread = isSent,
                    createMessage = { message }
                ) { saved ->
                    realm.close()
                    ChatNotifier.postChatMessage(saved)
                }
            }, { CrashReporter.reportException(it) })
    }

    private fun toMessage(log: UserChatLog, sender: SavedUser?): SavedChatMessageObject? {
        val (type, payload) = when (log.messageType) {
            UserChatLog.MESSAGE_TYPE_TEXT -> SavedChatMessageObject.TYPE_TEXT to gson.toJson(TextChatPayload(log.text ?: ""))
            UserChatLog.MESSAGE_TYPE_VOICE -> log.voice?.let {
                SavedChatMessageObject.TYPE_VOICE to gson.toJson(VoiceChatPayload(it.url, it.duration))
            } ?: return null
            UserChatLog.MESSAGE_TYPE_GIFT, UserChatLog.MESSAGE_TYPE_PACK_GIFT -> log.gift?.let {
                SavedChatMessageObject.TYPE_GIFT to gson.toJson(GiftChatPayload(it))
            } ?: return null
            else -> return null
        }
        return SavedChatMessageObject(
            id = log.id,
            timestamp = TimeUtils.parseFlexibleDate(log.createdAt).time,
            type = type,
            sender = sender,
            payload = payload
        ).apply {
            income = log.income
            financeStatus = log.financeStatus
            originIncome = log.originIncome
            purpose = log.purpose
        }
    }

    /** Bubble background of a message: own messages differ from the other side's. */
    fun getBubbleDrawable(sender: SavedUser?): Drawable? {
        val res = if (sender != null && sender.isMyself) R.drawable.shape_rc_chat_bg else R.drawable.shape_rc_chat_item_white
        return ContextCompat.getDrawable(SquareApp.appContext(), res)
    }
}
