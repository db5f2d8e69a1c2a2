package com.obnetix.app.ui.chat.activity.chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ChatFailedMessage
import com.obnetix.app.model.data.chat.ChatGiftInfo
import com.obnetix.app.model.data.chat.ChatUserInfoMessage
import com.obnetix.app.model.data.chat.ChatUserInfoPayload
import com.obnetix.app.model.data.chat.GiftChatMessage
import com.obnetix.app.model.data.chat.ImageChatMessage
import com.obnetix.app.model.data.chat.ImageChatPayload
import com.obnetix.app.model.data.chat.LiveChatEventMessage
import com.obnetix.app.model.data.chat.VideoChatMessage
import com.obnetix.app.model.data.chat.VideoChatPayload
import com.obnetix.app.model.data.complaint.Complaint
import com.obnetix.app.model.data.follow.FollowState
import com.obnetix.app.model.data.media.ImageInfo
import com.obnetix.app.model.data.media.VideoInfo
import com.obnetix.app.model.data.user.ChatUser
import com.obnetix.app.model.data.user.UserProfileResult
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject
import com.obnetix.app.model.db.SavedUser
import com.luck.picture.lib.entity.LocalMedia
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ChatNotifier
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.AppPreferences
import com.tencent.ugc.TXVideoEditConstants
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatPageViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel(){
    val realm: Realm = Realm.getDefaultInstance()
    @Inject
    lateinit var gson: Gson
    val complaints: MutableList<Complaint> = mutableListOf()
    val messages: MutableList<BaseChatMessage<*>> = mutableListOf()
    var sessionId: String? = null
    val pageLiveData = MutableLiveData(0)
    private var chattingUser: SavedUser? = null
    var chatUser: ChatUser? = null
    var chattingUserProperty: ChattingUserProperty? = null

    private var messageResults: RealmResults<SavedChatMessageObject>? = null

    val canLoadMore: MutableLiveData<Boolean> = MutableLiveData(true)

    var fromStrangerPage = false

    var isHistoryEnd = false
    /**
     * True when the history has ended or no session or chatting user has been resolved.
     */
    val isHistoryEndOrNull: Boolean get() = isHistoryEnd || sessionId == null || chattingUser == null

    private var hasAppendedAudioGuide = false
    private var hasAppendedUserInfo = false
    private var hasAppendedGreet = false

    var followState: FollowState? = null

    private val notificationManager = NotificationManagerCompat.from(SquareApp.appContext())

    var defaultMessage: String? = null
    var halfScreenViewMode: Boolean = false

    fun reset(intent: Intent?) {
        messages.clear()

        messageResults = null
        chattingUser = null
        sessionId = null
        chattingUserProperty = null
        followState = null

        isHistoryEnd = false

        hasAppendedAudioGuide = false
        hasAppendedUserInfo = false
        hasAppendedGreet = false

        complaints.clear()

        chatUser = null
        try {
            savedStateHandle.apply {
                // The keys are copied first so that removing entries does not change the set being
                // iterated.
                val keys = HashSet(savedStateHandle.keys())
                for (key in keys) {
                    savedStateHandle.remove<Any>(key) // Remove each key from SavedStateHandle
                }

                // A missing intent or missing extras throws here. The fields above stay cleared,
                // the error is logged and reported, and initFromExtras is not run again.
                val newDataBundle = intent!!.extras!!
                for (key in newDataBundle.keySet()) {
                    savedStateHandle.set(key, newDataBundle.get(key)) // Set each key-value from the Intent
                }
            }
            initFromExtras()
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
            CrashReporter.reportException(e)
        }
    }

    init{
        AppComponentHolder.getAppComponent().inject(this)
        initFromExtras()
    }

    private fun initFromExtras(){
        // A session id extra takes precedence, and the user then comes from the stored session.
        // Only a user extra creates or finds its session. Fields are overwritten only with
        // non-null values.
        var chattingUser: SavedUser? = savedStateHandle.get<SavedUser>("com.obnetix.app.EXTRA_KEY_CHATTING_USER")
        var sessionId: String? = savedStateHandle.get<String>("com.obnetix.app.EXTRA_KEY_SESSION_ID")
        if(sessionId != null){
            val session = ChatSessionManager.sessionQuery(realm).equalTo("sessionId",sessionId).findFirst()
            chattingUser = session?.chattingUser
        }else if(chattingUser != null){
            sessionId = ChatSessionManager.getOrCreateSession(realm,chattingUser).sessionId
        }

        if(sessionId != null){
            this.sessionId = sessionId
        }
        if(chattingUser != null){
            this.chattingUser = chattingUser
        }

        ChatSessionManager.getFeedbackSession(realm,{chatSession=it},{})
        showBlackBgInHalfMode = savedStateHandle.get<Boolean>("com.obnetix.app.EXTRA_KEY_SHOW_BLACK_BG_IN_HALF_MODE")?:false
        defaultMessage = savedStateHandle.get<String?>("com.obnetix.app.EXTRA_KEY_DEFAULT_MESSAGE")
        fromStrangerPage = savedStateHandle.get<Boolean>("com.obnetix.app.EXTRA_KEY_FROM_STRANGER_PAGE")?:false
        halfScreenViewMode = savedStateHandle.get<Boolean>("com.obnetix.app.EXTRA_KEY_HALF_SCREEN_VIEW_MODE")?:false

        // Throws when neither extra resolved a session id. When called from init, this makes
        // construction fail.
        initChatProperties()

    }

    private fun initChatProperties() {
        chattingUserProperty = ChatSessionManager.findChatProperty(sessionIdOrThrow())
    }

    fun unreadCount(): Int {
        // Returns zero after onCleared has closed the realm, instead of querying a closed
        // instance.
        return if(realm.isClosed) 0 else ChatSessionManager.countUnread(realm)
    }

    fun queryMessageResults() {
        messageResults = ChatSessionManager.messageQuery(realm)
            .equalTo("sessionId", sessionIdOrThrow())
            .sort("timestamp", Sort.DESCENDING)
            .findAll()
    }

    fun setUserProperties(userProps: ChattingUserProperty) {
        viewModelScope.launch {
            appendExtras(messages, userProps)
        }
    }

    /**
     * Results are sorted newest first, so "messages" grows toward older history and its size is
     * the next offset. With 25 results and 20 loaded, end is 30, so indices 20 to 24 are taken and
     * the history is marked as ended. The page value is published even when no results are queried
     * yet.
     */
    fun loadMessages(page: Int = 1) {
        this.pageLiveData.value = page

        val results = messageResults ?: return
        if (!results.isValid) return

        val paths = mutableListOf<SavedChatMessageObject>()

        val messageCount: Int = messages.size
        val end = messageCount + 10
        if (messageCount >= results.size) {
            isHistoryEnd = true
        } else if (end >= results.size) {
            paths.addAll(results.subList(messageCount, results.size))
            isHistoryEnd = true
        } else {
            paths.addAll(results.subList(messageCount, end))

            isHistoryEnd = false
        }

        loadPendingLiveEvents()

        viewModelScope.launch {
            val list = buildMessages(paths.map {
                realm.copyFromRealm(it)
            }, isHistoryEnd)
            // canLoadMore is only ever set to true here. An empty page leaves it unchanged.
            if(list.isNotEmpty()){
                messages.addAll(list)
                canLoadMore.value = true
            }
        }

    }

    private suspend fun buildMessages(
        raw: List<SavedChatMessageObject>,
        needAppendExtraMessage: Boolean,
    ): List<BaseChatMessage<*>> {

        return withContext(Dispatchers.Default) {
            val result = raw.mapNotNull { it.getChatMessage(gson) }.toMutableList()
            val property = chattingUserProperty
            if (needAppendExtraMessage && property != null) {
                appendExtras(result, property)
            }
            result
        }
    }

    /**
     * Runs only when the property belongs to the current session. Each extra is added at most once
     * per session because the flags are cleared only by reset.
     */
    private suspend fun appendExtras(data: MutableList<BaseChatMessage<*>>, prop: ChattingUserProperty) {
        if(sessionId == null) return
        val userId = prop.sessionId ?: return
        if(userId != sessionIdOrThrow()) return
        var lastMessage: BaseChatMessage<*>? = null
        val isEmpty = messages.isEmpty()
        try {
            lastMessage = if (isEmpty) null else messages.last()
        }catch (e: Exception){
            Logger2.errorThrowable(e)
            Analytics.track("appendExtraMessageError", mapOf("size" to messages.size.toString(),"e" to Log.getStackTraceString(e)))
        }

        var needAppendAudioGuide = false
        if (prop.isStranger) {
            val i = messages.size - 1
            if(i > -1){
                val lastMessageT = messages[i]
                if (lastMessageT.msgObj.type in SavedChatMessageObject.HAVE_SENDER_MESSAGE_TYPES) {
                    val sender = lastMessageT.msgObj.sender
                    if (sender != null && !sender.isMyself) {
                        needAppendAudioGuide = true
                    }
                }
            }
        }

        val needAppendUserInfo = !halfScreenViewMode && (isEmpty || lastMessage !is ChatUserInfoMessage)
        // A greeting is saved only when nothing has been loaded yet, the chatting user is a
        // stranger and audio live chat is available.
        val needAppendGreet = prop.chatAbility.audioLiveChat?.available == true && prop.isStranger && isEmpty

        // The audio guide is saved one millisecond after the last loaded message, so it sorts
        // directly next to it. It is added only for a stranger whose last message came from the
        // other side.
        val guideAnchor = lastMessage
        if(needAppendAudioGuide && !hasAppendedAudioGuide && guideAnchor != null){
            // Realm instances are bound to the thread that opened them. This realm was opened with
            // the ViewModel, so writes through it are switched to Main, and the caller runs on
            // Default.
            withContext(Dispatchers.Main) {
                AudioLiveChatGuideSender(this@ChatPageViewModel).send()
            }
            hasAppendedAudioGuide = true
        }

        if(needAppendUserInfo && !hasAppendedUserInfo && chattingUser != null){
            // Added at the end of a newest-first list, so the user info card sits above the oldest
            // loaded message. It is skipped in half-screen mode or when the last message already
            // is such a card.
            data.add(data.size,ChatUserInfoMessage(ChatUserInfoPayload(savedUserOrThrow()), SavedChatMessageObject()))
            hasAppendedUserInfo = true
        }
        if (needAppendGreet && !hasAppendedGreet) {
            withContext(Dispatchers.Main) {
                AudioLiveChatGuideSender(this@ChatPageViewModel).send()
            }
            hasAppendedGreet = true
        }
    }

    fun loadPendingLiveEvents(onSuccess:(()->Unit)? = null){
        if(realm.isClosed) return
        val sessionId = this.sessionId?:return
        val unreadMessages = mutableListOf<LiveChatEventMessage>()
        messages.forEach { message->
            if(message is LiveChatEventMessage && !message.payload.hasRead){
                unreadMessages.add(message)
            }
        }


        // The transaction runs on a background Realm, so it reads the local "sessionId" copy
        // rather than the field.
        realm.executeTransactionAsync({ r ->
            val session = ChatSessionManager.sessionQuery(r).equalTo("sessionId", sessionId).findFirst()
            if (session != null) {
                session.unreadCount = 0
            }
            // The stranger entrance shows how many stranger sessions still have unread messages
            val strangerEntrance = ChatSessionManager.sessionQuery(r).equalTo("sessionId", "STRANGER_ENTRANCE_ID").findFirst()
            if (strangerEntrance != null) {
                strangerEntrance.unreadCount = ChatSessionManager.sessionQuery(r)
                    .isNotNull("chatProperty")
                    .equalTo("chatProperty.isStranger", true)
                    .greaterThan("unreadCount", 0)
                    .count().toInt()
            }
            // Read state lives inside the JSON payload, so the payload is serialized again and the
            // row is upserted.
            if (unreadMessages.isNotEmpty()) {
                val msgObjs = ArrayList<SavedChatMessageObject>()
                for (message in unreadMessages) {
                    val payload = message.payload
                    payload.hasRead = true
                    message.msgObj.payload = gson.toJson(payload)
                    msgObjs.add(message.msgObj)
                }
                r.copyToRealmOrUpdate(msgObjs)
            }
        }, Realm.Transaction.OnSuccess {
            onSuccess?.invoke()
        })
    }


    private var chatSession: ChatSession? = null
    var showBlackBgInHalfMode: Boolean = false


    fun postChatMessage(
        type: Int,
        payload: Any,
        ignoreSendStatus: Boolean = false,
        onSuccess: ((SavedChatMessageObject) -> Unit),
    ) {
        // Gson would serialize a String as a quoted JSON string instead of an object, so payloads
        // must be objects.
        require(payload !is String) { "payload cannot be String" }
        val sessionId = sessionIdOrThrow()
        val json = gson.toJson(payload)
        ChatNotifier.saveChatMessage(
            realm,
            type,
            sessionId,
            json,
            ignoreSendStatus,
            onSuccess = onSuccess
        )
    }

    fun sessionIdOrThrow(): String {
        return sessionId!!
    }

    fun savedUserOrThrow(): SavedUser {
        return chattingUser!!
    }

    /** The chatting user (ChatPost, AudioLiveChatGuideSender); set once the page has its user. */
    val user: SavedUser get() = savedUserOrThrow()

    /** True when the extras resolved no session or no chatting user (ChatActivity.checkDataValid). */
    fun isSessionInvalid() = sessionId == null || chattingUser == null

    fun isStranger() = chattingUserProperty?.isStranger == true

    /** A stranger's chat gets the follow-back hint (type -2) once, if none is loaded yet. */
    fun loadStrangerTips(property: ChattingUserProperty) {
        val sessionId = this.sessionId ?: return
        if (!property.isStranger || realm.isClosed) return
        if (messages.any { it.msgObj.type == -2 }) return
        ChatNotifier.saveUnFollowingWarn(realm, sessionId, TimeUtils.getNetworkTimeMillis())
    }


    fun saveUser(user: SavedUser) {
        realm.executeTransactionAsync{
            it.copyToRealmOrUpdate(user)
        }
    }

    fun setChattingUser(chattingUser: SavedUser) {
        this.chattingUser = chattingUser
    }


    fun saveChatMessage(chatMsgObj: SavedChatMessageObject, onSuccess: Realm.Transaction.OnSuccess?=null) {
        realm.executeTransactionAsync({
            it.copyToRealmOrUpdate(chatMsgObj)
        }, Realm.Transaction.OnSuccess {
            onSuccess?.onSuccess()
        })
    }

    fun updateSendStatus(isSending: Boolean, isSendSuccess: Boolean, msgObj: SavedChatMessageObject, onSuccess: Realm.Transaction.OnSuccess) {
        realm.executeTransactionAsync({
            msgObj.isSendSuccess = isSendSuccess
            msgObj.isSending = isSending
            it.copyToRealmOrUpdate(msgObj)
        },onSuccess)
    }

    fun updateVideoCover(item: VideoChatMessage, originFilePath: String, thumbFilePath: String?) {
        val videoPayload = item.payload
        val imageInfo = videoPayload.coverImageInfo
        // update db
        imageInfo.apply {
            localPath = originFilePath
            thumbnail = thumbFilePath
        }
        realm.executeTransactionAsync {
            item.msgObj.payload = gson.toJson(videoPayload)
            it.copyToRealmOrUpdate(item.msgObj)
        }
    }

    fun updateImageCover(item: ImageChatMessage, originFilePath: String, thumbFilePath: String?) {
        val imagePayload = item.payload
        val imageInfo = imagePayload.imageInfo
        // update db
        imageInfo.apply {
            localPath = originFilePath
            thumbnail = thumbFilePath
        }
        realm.executeTransactionAsync {
            item.msgObj.payload = gson.toJson(imagePayload)
            it.copyToRealmOrUpdate(item.msgObj)

        }
    }

    fun updateLastShowChatType(lastShowChatType: Int) {
        // Nothing is written when no chat property has been loaded.
        chattingUserProperty?.also {
            realm.executeTransactionAsync{r->
                it.lastShowChatType = lastShowChatType
                r.copyToRealmOrUpdate(it)
            }
        }

    }

    fun onLuckyMoneyGrabbed(ready: (String) -> Unit) {
        val sessionId = this.sessionId
        if (sessionId != null) {
            ChatSessionManager.observeLatestLuckyMessages(realm, sessionId, ready)
        }
    }

    fun updateProfile(profile: UserProfileResult, onSuccess: Realm.Transaction.OnSuccess) {
        // Writes only when the profile differs from the stored user in fields shown in the UI.
        // Otherwise onSuccess is never called.
        if (savedUserOrThrow().isValid && !realm.isClosed && !savedUserOrThrow().isUIEquals(profile.user)) {
            realm.executeTransactionAsync({
                val newChatUser = SavedUser(profile.user)
                setChattingUser(newChatUser)
                it.copyToRealmOrUpdate(newChatUser)
            },onSuccess)
        }
    }

    fun onMessageSaved(msgObj: SavedChatMessageObject){
        // chatSession is set through the getFeedbackSession callback, so the timestamp is stored
        // only for messages of that session.
        if (chatSession?.sessionId == msgObj.sessionId) {
            AppPreferences.setLastUnreadFeedbackTimestamp(msgObj.timestamp)
        }
    }

    /**
     * @param bitmap 载入内存的位图
     * @see createCacheFile
     */
    suspend fun createImageFile(bitmap: Bitmap): File = withContext(Dispatchers.IO) {
        val file = createCacheFile("jpg")
        // Thumbnails use JPEG quality 80, while saveBitmapToFile keeps originals at 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        file
    }


    fun deleteMessage(msgObj: SavedChatMessageObject, onSuccess: Realm.Transaction.OnSuccess) {
        realm.executeTransactionAsync({
            deleteMessageFromRealm(it,msgObj)
        }, onSuccess)
    }

    fun saveGift(chatGiftInfo: ChatGiftInfo, notifyEvent: Boolean,  callback: ((GiftChatMessage) -> Unit)? = null) {
        ChatNotifier.saveGiftMessage(
            realm,
            sessionIdOrThrow(),
            chatGiftInfo,
            notifyEvent,
            onSuccess = callback
        )
    }

    fun saveFailed(message:String,callback: (ChatFailedMessage) -> Unit) {
        ChatNotifier.saveChatFailed(
            realm,
            sessionIdOrThrow(),
            message,
            callback
        )
    }

    suspend fun saveBitmapToFile(src: Bitmap): File {
        val tempFile = createCacheFile("jpg")
        withContext(Dispatchers.IO) {
            tempFile.outputStream().use { src.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        return tempFile
    }

    fun decodeBitmap(originBitmap: Bitmap, callback: (originFilePath: String, thumbFilePath: String) -> Unit) {
        // failures while writing the files are ignored
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val originFile = saveBitmapToFile(originBitmap)
            val thumbFile = createImageFile(originBitmap)
            callback(originFile.path, thumbFile.path)
        }
    }

    suspend fun copyFileToCache(srcFilePath: String): File {
        val tempFile = createCacheFile(File(srcFilePath).extension)
        withContext(Dispatchers.IO) {
            File(srcFilePath).copyTo(tempFile, overwrite = true)
        }
        return tempFile
    }

    fun sendLocalImage(activity: ChatActivity, srcFilePath: String, localMedia: LocalMedia, success: (ImageChatMessage) -> Unit,  fail: () -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> fail() }) {
            val originFile = copyFileToCache(srcFilePath)
            var thumbFile: File? = null
            withContext(Dispatchers.IO) {
                // If decoding fails, the thumbnail stays null and the image is still sent without
                // one.
                val bitmap = BitmapFactory.decodeFile(srcFilePath)
                if (bitmap != null) {
                    thumbFile = createImageFile(bitmap)
                }
            }

            val imageInfo = ImageInfo(
                localPath = originFile.path,
                thumbnail = thumbFile?.path,
                width = localMedia.width,
                height = localMedia.height,
            )
            val payload = ImageChatPayload(imageInfo)
            postChatMessage(3, payload) { msgObj ->
                activity.runOnUiThread { success(ImageChatMessage(payload, msgObj)) }
            }
        }
    }

    fun startVideoEdit(activity: ChatActivity, srcFilePath: String, videoFileInfo: TXVideoEditConstants.TXVideoInfo, success: (BaseChatMessage<*>) -> Unit, fail: () -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> fail() }) {
            val videoFile = copyFileToCache(srcFilePath)
            val coverFile = saveBitmapToFile(videoFileInfo.coverImage)
            val coverImageInfo = ImageInfo(
                localPath = coverFile.path,
                thumbnail = coverFile.path,
                width = videoFileInfo.width,
                height = videoFileInfo.height,
            )
            // The duration is in milliseconds; the payload keeps whole seconds.
            val videoInfo = VideoInfo(localPath = videoFile.path, duration = (videoFileInfo.duration / 1000).toInt(),
                width = videoFileInfo.width, height = videoFileInfo.height)
            val payload = VideoChatPayload(videoInfo, coverImageInfo)
            postChatMessage(SavedChatMessageObject.TYPE_VIDEO, payload) { msgObj ->
                activity.runOnUiThread { success(VideoChatMessage(payload, msgObj)) }
            }
        }
    }

    /**
     * Creates a new file with the given extension in the app's external "chat" directory.
     */
    fun createCacheFile(postfix: String): File {
        // getExternalFilesDir may return null when external storage is unavailable. The assertion
        // then throws, which the launching handlers report through fail.
        val storageDir = SquareApp.appContext().getExternalFilesDir("chat")!!
        if (!storageDir.exists()) storageDir.mkdirs()
        // A random UUID in the name keeps concurrent cache files from colliding.
        return File(storageDir, "chat-${CommonUtils.generateUuid()}.$postfix")
    }

    companion object {
        /**
         * The row is found again by id inside the transaction's Realm, so an unmanaged or
         * other-thread object still works. When no row matches, nothing happens.
         */
        private fun deleteMessageFromRealm(it: Realm, msgObj: SavedChatMessageObject) {
            it
                .where(SavedChatMessageObject::class.java)
                .equalTo("id", msgObj.id)
                .findFirst()?.deleteFromRealm()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closing here is why unreadCount and loadPendingLiveEvents check isClosed first.
        realm.close()
    }



}
