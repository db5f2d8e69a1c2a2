/*
 * Persists chat messages of many kinds into Realm chat sessions and reports each one once it is
 * written. The typed save helpers serialize a payload with the shared Gson and pass it through
 * saveChatMessageOfType to saveChatMessageBySession or saveChatMessageByUser. Those reach
 * saveChatMessageAsync, which runs saveChatMessageInTransaction on a Realm async transaction. The
 * transaction finds or creates the session, sets the message's sending flags, stores the message
 * and updates the session's latest message and unread count. Afterwards the created message is
 * handed to the success callback through an AtomicReference, and several helpers then post it on
 * the default EventBus.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.chat.ChatFailedMessage
import com.obnetix.app.model.data.chat.ChatFailedPayload
import com.obnetix.app.model.data.chat.ChatGiftInfo
import com.obnetix.app.model.data.chat.ChatMomentBehaviorPayload
import com.obnetix.app.model.data.chat.ChatNoticeMessage
import com.obnetix.app.model.data.chat.ChatNoticePayload
import com.obnetix.app.model.data.chat.ChatSpansNoticeMessage
import com.obnetix.app.model.data.chat.ChatSpansNoticePayload
import com.obnetix.app.model.data.chat.GiftChatMessage
import com.obnetix.app.model.data.chat.GiftChatPayload
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.obnetix.app.model.data.chat.LiveChatEventPayload
import com.obnetix.app.model.data.chat.MomentBehaviorChatLog
import com.obnetix.app.model.data.chat.PushReceivedImageChatPayload
import com.obnetix.app.model.data.chat.PushReceivedVideoChatPayload
import com.obnetix.app.model.data.chat.QuickMessage
import com.obnetix.app.model.data.chat.TroubledWarnChatPayload
import com.obnetix.app.model.data.chat.UnFollowingWarnChatPayload
import com.obnetix.app.model.data.chat.UserChatLog
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.model.db.SavedChatMessageObject
import com.obnetix.app.model.db.SavedUser

import io.realm.Realm

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object ChatNotifier {

  @JvmField
  val gson: Gson = SquareApp.instance.gson

  /**
   * Saves a message authored by the current user into an existing session identified by sessionId,
   * with the current time as timestamp.
   */
  @JvmStatic
  fun saveChatMessage(
    realm: Realm,
    type: Int,
    sessionId: String,
    payload: String,
    skipSending: Boolean = false,
    skipUnread: Boolean = false,
    onSuccess: (SavedChatMessageObject) -> Unit
  ) = saveChatMessageOfType(
    realm, type, sessionId = sessionId, payload = payload, sender = SavedUser.getMyself(), skipSending = skipSending, skipUnread = skipUnread, onSuccess = onSuccess
  )


  /**
   * Async transaction failures end here, including the IllegalArgumentException thrown when
   * neither a session id nor a user is given; onSuccess is not called in that case.
   */
  private fun onSaveError(e: Throwable) {
    Logger2.errorThrowable(e)
    Analytics.logError("saveChatMessageError", e)
  }

  /**
   * Runs on the success path of the transaction; if the transaction returned early because no
   * session was found, the reference is still null and onSuccess is silently skipped.
   */
  private fun notifySaveSuccess(msgRef: AtomicReference<SavedChatMessageObject?>, onSuccess: (SavedChatMessageObject) -> Unit) {
    msgRef.get()?.let(onSuccess)
  }

  /**
   * Runs on Realm's background thread, so it must use the passed realm and only unmanaged inputs.
   * Exactly one of sessionId or chattingUser is expected; with a user, its session is looked up or
   * created.
   */
  private fun saveChatMessageInTransaction(
    sessionId: String?,
    chattingUser: SavedUser?,
    autoRefresh: Boolean,
    createMessage: () -> SavedChatMessageObject,
    msgRef: AtomicReference<SavedChatMessageObject?>,
    skipUnread: Boolean,
    skipSending: Boolean,
    realm: Realm
  ) {
    if (sessionId == null && chattingUser == null)
      throw IllegalArgumentException("both sessionId and chattingUser are nullable")

    if (sessionId != null && chattingUser != null) {
      ToastUtils.showToast("sessionId != null && chattingUser != null")
    }

    // With no sessionId the session is found by the chatting user's id. No match creates and
    // stores a fresh session with a new UUID. One match is used directly. Several matches are
    // logged and the first is used.
    val session = if (sessionId == null) {
      val sessions = ChatSessionManager.sessionQuery(realm).equalTo("chattingUser.id", chattingUser!!.id).findAll()
      if (sessions.isEmpty()) {
        realm.copyToRealmOrUpdate(ChatSession(CommonUtils.generateUuid(), chattingUser!!)) // 这里必须把 session 保存下来
      } else if (sessions.size == 1) {
        sessions.first()
      } else {
        Analytics.logEvent("ChatActivitySessionIdsSizeError", "size", sessions.size.toString())
        sessions.first()
      }
    } else {
      ChatSessionManager.sessionQuery(realm).equalTo("sessionId", sessionId).findFirst()
    }

    // sessions 不存在
    if (session == null) {
      Analytics.logEventData(
        "saveChatMessageDataError", mapOf(
          Pair("isRealmAutoRefresh", autoRefresh.toString()),
          Pair("chattingUser", chattingUser?.toString())
        )
      )
      return
    }

    // Outgoing messages from the current user start as pending (isSending true, isSendSuccess
    // false) unless the type is -4 or skipSending is set; every other message is stored as already
    // sent.
    createMessage().let { message ->
      if (message.sender?.isMyself == true && message.type != -4 && skipSending.not()) {
        message.isSendSuccess = false
        message.isSending = true
      } else {
        message.isSendSuccess = true
        message.isSending = false
      }
      message.sessionId = session.sessionId
      // The unmanaged object built by createMessage is kept, not the managed copy returned below,
      // so the callback receives an object it can use outside this transaction's thread.
      msgRef.set(message)

      realm.copyToRealmOrUpdate(message).let { saveMsg ->
        if (SavedChatMessageObject.HAVE_SENDER_MESSAGE_TYPES.contains(message.type)) {
          if (saveMsg.sender != null) {
            session.latestMsg = saveMsg
          }
          if (saveMsg.sender?.isMyself == false && skipUnread.not()) {
            session.unreadCount = session.unreadCount + 1
          }
        } else if (message.type == 11) {
          val spansMessage = message.getChatMessage(gson) as ChatSpansNoticeMessage
          if (
            spansMessage.payload.biz == "cubid_match_income_arrive"
            || spansMessage.payload.biz == "hit_on_income_arrive"
          ) {
            if (saveMsg.sender != null) {
              session.latestMsg = saveMsg
            }
          }
        }
      }
      // Writes the changed latestMsg and unreadCount back to the session.
      realm.copyToRealmOrUpdate(session)
    }
  }

  fun saveChatMessageAsync(
    realm: Realm,
    sessionId: String? = null,
    user: SavedUser? = null,
    skipSending: Boolean = false,
    skipUnread: Boolean = false,
    createMessage: () -> SavedChatMessageObject,
    onSuccess: (SavedChatMessageObject) -> Unit
  ) {
    // Without a local profile the call returns at once and no callback of any kind runs.
    if (MyProfileStore.isProfileMissing()) {
      return
    }
    /**
     * [AtomicReference] hands the chat msg object
     * from the realm transaction thread
     * to the success callback
     */
    if (user != null && user.isMyself) throw IllegalArgumentException("chattingUser cannot be myself")
    // Holds the message created inside the transaction so the success callback, running later, can
    // read it.
    val msgRef = AtomicReference<SavedChatMessageObject?>()
    val autoRefresh = realm.isAutoRefresh
    // Realms without auto refresh are refreshed first so the background lookup and this thread see
    // the latest sessions; the flag is also logged if the session is missing.
    if (!autoRefresh) {
      realm.refresh()
    }
    // A managed Realm object cannot be used on another thread, so a managed user is detached into
    // a plain copy before the async lambda captures it.
    val chattingUser = if (user != null && user.isManaged)
      realm.copyFromRealm(user)
    else
      user
    realm.executeTransactionAsync(
      { asyncRealm ->
        saveChatMessageInTransaction(
          sessionId,
          chattingUser,
          autoRefresh,
          createMessage,
          msgRef,
          skipUnread,
          skipSending,
          asyncRealm
        )
      },
      { notifySaveSuccess(msgRef, onSuccess) },
      { e -> onSaveError(e) }
    )
  }

  /**
   * Stores a chat message received through a push in the sender's session. Types 3 and 5 arrive in
   * push-specific payload shapes and are rewritten into the stored image and video payload
   * formats; any other type keeps the payload as given.
   */
  fun savePushMessage(
    realm: Realm, push: PushBaseResult<*>,
    log: UserChatLog?,
    payload: String,
    onSuccess: (SavedChatMessageObject) -> Unit) {
    var newPayload = payload
    val type = push.sysAnnouncement.type
    when(type) {
      3 -> {
        val pushChat = gson.fromJson(payload, PushReceivedImageChatPayload::class.java)
        newPayload = gson.toJson(ImageChatPayload(pushChat))
      }
      5 -> {
        val pushChat = gson.fromJson(payload, PushReceivedVideoChatPayload::class.java)
        newPayload = gson.toJson(VideoChatPayload(pushChat))
      }
      else -> {
        // nothing happen
      }
    }
    // A null sender throws here, before the try blocks of the save helpers, so the exception
    // reaches the caller.
    val sender = push.sysAnnouncement.sender!!
    saveChatMessageByUser(realm, user = sender, createMessage = {
      val chatId = push.sysAnnouncement.id ?: push.id
      val chatDate = TimeUtils.parseFlexibleDate(push.sentAt).time
      val expireAt = push.expireAt
      SavedChatMessageObject(chatId, chatDate, expireAt, push.sysAnnouncement.type, push.sysAnnouncement.sender, newPayload).apply {
        log?.let {
          financeStatus = it.financeStatus
          originIncome = it.originIncome
          purpose = it.purpose
        }
      }
    }, onSuccess = onSuccess)
  }


  // 根据 sessionId 保存
  fun saveChatMessageBySession(
    realm: Realm,
    sessionId: String,
    skipSending: Boolean = false,
    skipUnread: Boolean = false,
    createMessage: () -> SavedChatMessageObject,
    onSuccess: (SavedChatMessageObject) -> Unit
  ) {
    // Exceptions thrown before the async transaction starts, such as the check that the user is
    // not the current user, are reported here rather than passed to the caller.
    try {
      saveChatMessageAsync(
        realm,
        sessionId = sessionId,
        skipSending = skipSending,
        skipUnread = skipUnread,
        createMessage = createMessage,
        onSuccess = onSuccess
      )
    } catch (e: Exception) {
      CrashReporter.reportException(e)
    }
  }

  // 根据 user 保存
  fun saveChatMessageByUser(
    realm: Realm,
    user: SavedUser?,
    skipSending: Boolean = false,
    skipUnread: Boolean = false,
    createMessage: () -> SavedChatMessageObject,
    onSuccess: (SavedChatMessageObject) -> Unit
  ) {
    try {
      saveChatMessageAsync(
        realm,
        user = user,
        skipSending = skipSending,
        skipUnread = skipUnread,
        createMessage = createMessage,
        onSuccess = onSuccess
      )
    } catch (e: Exception) {
      CrashReporter.reportException(e)
    }
  }

  // 按类型保存消息到数据库
  fun saveChatMessageOfType(
    realm: Realm,
    type: Int,
    sessionId: String? = null,
    chattingUser: SavedUser? = null,
    payload: String,
    sender: SavedUser? = null,
    skipSending: Boolean = false,
    skipUnread: Boolean = false,
    time: Long = TimeUtils.getNetworkTimeMillis(),
    onSuccess: (SavedChatMessageObject) -> Unit
  ) {
    // sessionId takes priority over chattingUser. If both are null nothing is saved and onSuccess
    // never runs.
    if (sessionId != null) {
      saveChatMessageBySession(
        realm,
        sessionId = sessionId,
        skipSending = skipSending,
        skipUnread = skipUnread,
        createMessage = {
          SavedChatMessageObject(
            timestamp = time,
            type = type,
            sender = sender,
            payload = payload,
          )
        },
        onSuccess = onSuccess
      )
    } else if (chattingUser != null) {
      saveChatMessageByUser(
        realm,
        user = chattingUser,
        skipSending = skipSending,
        skipUnread = skipUnread,
        createMessage = {
          SavedChatMessageObject(
            timestamp = time,
            type = type,
            sender = sender,
            payload = payload,
          )
        },
        onSuccess = onSuccess
      )
    }
  }

  // 发送新保存的消息
  fun postChatMessage(message: SavedChatMessageObject) {
    // The message is wrapped in ChatMessageHolder and posted on the default EventBus for any
    // registered subscribers.
    EventBus.getDefault().post(ChatMessageHolder(message))
  }

  // 发送回关关注提示
  fun saveUnFollowingWarn(realm: Realm, sessionId: String, time: Long) {
    val payload = UnFollowingWarnChatPayload()
    val payloadStr = gson.toJson(payload)
    // No sender is passed, so the message is stored as already sent; the given time replaces the
    // network time.
    this.saveChatMessageOfType(
      realm, -2, sessionId, payload = payloadStr, time = time
    ) { postChatMessage(it) }
  }

  // 发送风控拦截提示
  fun saveTroubledWarn(realm: Realm, sessionId: String) {
    val payload = TroubledWarnChatPayload()
    val payloadStr = gson.toJson(payload)
    this.saveChatMessageOfType(
      realm, -3, sessionId, payload = payloadStr
    ) { postChatMessage(it) }
  }

  fun saveLiveChatEvent(
    realm: Realm, chattingUser: SavedUser, pushJson: String,
    type: Int, isFollowing: Boolean, sender: SavedUser
  ) {
    // Live events followed by the user or sent by the current user do not raise the unread count.
    // Type -4 is also never put into the sending state, even when the current user sent it.
    val skipUnread = isFollowing || sender.isMyself
    val payload = LiveChatEventPayload(pushJson, type, skipUnread)
    this.saveChatMessageOfType(
      realm, -4, chattingUser = chattingUser,
      payload = gson.toJson(payload), sender = sender, skipUnread = skipUnread
    ) {
      // 重置会话中的标记
      if (sender.isMyself) {
        // Clears the stranger flag of the session once the current user has sent a live event in
        // it.
        ChatSessionManager.clearStrangerFlag(it.sessionId)
      }
      postChatMessage(it)
    }
  }

  // 保存礼物消息
  fun saveGiftMessage(
    realm: Realm,
    sessionId: String,
    chatGiftInfo: ChatGiftInfo,
    shouldSave: Boolean,
    skipSending: Boolean = false,
    skipUnread: Boolean = false,
    onSuccess: ((GiftChatMessage) -> Unit)? = null
  ) {
    val payload = GiftChatPayload(chatGiftInfo)
    val payloadStr = gson.toJson(payload)
    this.saveChatMessageOfType(
      realm, 8, sessionId, payload = payloadStr,
      sender = SavedUser.getMyself(),
      skipSending = skipSending,
      skipUnread = skipUnread
    ) {
      // shouldSave only decides whether the message is posted on the EventBus; the message is
      // stored either way.
      if (shouldSave) {
        postChatMessage(it)
      }
      onSuccess?.invoke(GiftChatMessage(payload, it))
    }
  }

  // 保存通知消息
  fun saveSpansNotice(realm: Realm, sessionId: String, payload: ChatSpansNoticePayload) {
    this.saveSpansNoticeWithCallback(realm, sessionId, payload) {
      postChatMessage(it.msgObj)
    }
  }

  fun saveSpansNoticeWithCallback(realm: Realm, sessionId: String?, payload: ChatSpansNoticePayload,
                                  onSuccess: (ChatSpansNoticeMessage) -> Unit) {
    val payloadStr = gson.toJson(payload)
    // When sessionId is null no chattingUser is passed, so nothing is saved and the callback never
    // runs.
    this.saveChatMessageOfType(realm, 11, sessionId, payload = payloadStr) {
      onSuccess(ChatSpansNoticeMessage(payload, it))
    }
  }

  // 保存提示消息
  fun saveNotice(realm: Realm, chattingUser: SavedUser, text: String,
                 extra: String? = null,
                 onSuccess: ((ChatNoticeMessage) -> Unit)? = null) {
    val payload = ChatNoticePayload(text, extra)
    val payloadStr = gson.toJson(payload)
    this.saveChatMessageOfType(
      realm, -5, chattingUser = chattingUser, payload = payloadStr) {
      postChatMessage(it)
      onSuccess?.invoke(ChatNoticeMessage(payload, it))
    }
  }

  fun saveMomentBehavior(
    realm: Realm,
    chattingUser: SavedUser, sender: SavedUser, chatLog: MomentBehaviorChatLog
  ) {
    val payload = ChatMomentBehaviorPayload(
      chatLog.redirectUrl, chatLog.content, chatLog.behaviorType, null,
      chatLog.thumbnail, chatLog.gift
    )
    val payloadStr = gson.toJson(payload)
    // skipSending stores the message as already sent even when the sender is the current user.
    this.saveChatMessageOfType(
      realm, 13, null, chattingUser,
      payload = payloadStr, sender = sender, skipSending = true
    ) {
      postChatMessage(it)
    }
  }

  fun saveChatFailed(realm: Realm, sessionId: String, message: String, callback: (ChatFailedMessage) -> Unit) {
    val payload = ChatFailedPayload(message)
    val payloadStr = gson.toJson(payload)
    // The caller's callback gets the typed wrapper; this helper posts nothing on the EventBus.
    this.saveChatMessageOfType(realm, -1, sessionId, payload = payloadStr) {
      callback(ChatFailedMessage(payload, it))
    }
  }

  fun saveQuickMessage(
    chattingUser: SavedUser,
    chat: QuickMessage,
    realm: Realm,
    onSuccess: (SavedChatMessageObject) -> Unit
  ) {
    // Quick messages are stored as sent and never count as unread; the type comes from the
    // QuickMessage itself.
    this.saveChatMessageOfType(
      realm, chat.savedType, null, chattingUser,
      payload = chat.getPayloadJson(gson), sender = SavedUser.getMyself(),
      skipSending = true, skipUnread = true,
      onSuccess = onSuccess
    )
  }
}
