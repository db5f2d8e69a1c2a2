/*
 * Holds the state of a live audio or video chat screen as LiveData, either built fresh from the
 * launching Intent's extras or taken over from a saved LiveChatUiState. initFromDataSource must
 * run before any other member is used, because the LiveData fields are lateinit. It also loads the
 * chatting user and resolves their session id through ChatSessionManager. That session id then
 * keys the lucky-message observation and the gift and cancel records written through ChatNotifier,
 * all sharing one Realm instance that is opened at construction and closed in onCleared.
 */
package com.obnetix.app.ui.livechat.chatting

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatGiftInfo
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.push.LiveChatPush
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.SavedUser
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ChatNotifier
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.LiveChatUiState
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.WalletManager
import io.realm.Realm
import javax.inject.Inject

class LiveChatViewModel : ViewModel() {
    lateinit var liveChat: MutableLiveData<LiveChat> // 通话实况信息

    lateinit var isChatting: MutableLiveData<Boolean> // 是否通话中
    lateinit var isHeadSetPlugged: MutableLiveData<Boolean> // 耳机是否连接
    lateinit var isBluetoothConnected: MutableLiveData<Boolean> // 蓝牙耳机是否连接
    lateinit var pullHandsFree: MutableLiveData<Boolean> // 是否解脱双手

    lateinit var publisherMute: MutableLiveData<Boolean> // 通话时对方是否静音

    lateinit var income: MutableLiveData<Int> // 收益（已存金币）
    lateinit var duration: MutableLiveData<Int> // 通话时长
    lateinit var balance: MutableLiveData<Int> // 余额

    /**
     * Null until loadChattingUser runs; the session-based calls below do nothing while it is null.
     */
    var sessionId: String? = null
    var inviter: Boolean = false

    // 主播的信息
    lateinit var chattingUser: SavedUser

    @Inject
    lateinit var gson: Gson

    /**
     * Opened when the view model is constructed and closed only in onCleared; the config read, the
     * session lookup and the ChatNotifier writes all use this one instance.
     */
    private val realm = Realm.getDefaultInstance()

    // 没有发出视频请求之前，这个值为-1
    var streamType = -1

    /**
     * Read once at construction from the first AppConfigs row; falls back to 0 when that row or
     * any config in the nested chain is missing.
     */
    val chargeRemindTTL: Int = realm.where(AppConfigs::class.java).findFirst()?.chat
        ?.liveChatConfig?.chargeRemindTTL ?: 0

    init {
        // Fills the @Inject fields, so gson is set before sendCancel serializes with it.
        AppComponentHolder.getAppComponent().inject(this)
    }

    fun togglePullHandsFree() {
        // The !! needs a non-null value; the fresh path starts it at false, so the first toggle
        // gives true.
        pullHandsFree.value = !pullHandsFree.value!!
    }

    fun togglePublisherMute() {
        publisherMute.value = !publisherMute.value!!
    }

    fun getCurrentLiveChat(): LiveChat? = liveChat.value

    fun isAudio(): Boolean {
        // Throws while streamType is still -1, for example when the intent had no stream-type
        // extra, rather than treating the call as video.
        if (streamType == -1) {
            throw IllegalArgumentException("wrong streamType")
        } else {
            return streamType == LiveChat.STREAM_TYPE_AUDIO
        }
    }

    /**
     * state如果不为空，则在复原状态
     */
    fun initFromDataSource(
        dataSource: LiveChatUiState?,
        intent: Intent
    ) {
        // A null dataSource means a fresh screen: every LiveData gets a new default, and
        // streamType and inviter come from intent extras. Otherwise the saved LiveData objects are
        // reused as they are, so they keep the values they already held.
        if (dataSource == null) {
            balance = MutableLiveData(0)
            duration = MutableLiveData(0)
            income = MutableLiveData(0)

            publisherMute = MutableLiveData(false)
            pullHandsFree = MutableLiveData(false)
            isHeadSetPlugged = MutableLiveData(false)
            isBluetoothConnected = MutableLiveData(false)

            isChatting = MutableLiveData(false)

            liveChat = MutableLiveData()

            streamType = intent.getIntExtra(
                "com.obnetix.app.EXTRA_KEY_STREAM_TYPE",
                -1
            )
            inviter = intent.getBooleanExtra(
                "com.obnetix.app.EXTRA_KEY_IS_INVITER",
                false
            )

            // Only the fresh path seeds balance from WalletManager; a restored balance keeps its
            // saved value.
            balance.value = WalletManager.getBalance()
        } else {
            balance = dataSource.balance
            duration = dataSource.duration
            income = dataSource.income

            publisherMute = dataSource.publisherMute
            pullHandsFree = dataSource.pullHandsFree
            isHeadSetPlugged = dataSource.isHeadSetPlugged
            isBluetoothConnected = dataSource.isBluetoothConnected

            isChatting = dataSource.isChatting

            liveChat = dataSource.liveChat

            streamType = dataSource.streamType
            inviter = dataSource.inviter
        }
        // Runs in both branches because chattingUser and sessionId are not taken from the saved
        // state and are read from the intent each time.
        loadChattingUser(intent)
    }

    private fun loadChattingUser(intent: Intent) {
        // The !! makes a missing chatting-user extra throw here.
        chattingUser = intent.getParcelableExtra(
            "com.obnetix.app.EXTRA_KEY_CHATTING_USER"
        )!!

        val session = ChatSessionManager.getOrCreateSession(realm, chattingUser)

        sessionId = session.sessionId
    }

    fun getIncomePerMinText(): String? {
        // Returns null until a LiveChat has been posted; after that the chosen string depends on
        // isAudio, so streamType must already be set.
        val chat = getCurrentLiveChat() ?: return null

        if (isAudio()) {
            return CommonUtils.getFormattedString(
                R.string.live_chat_audio_income_per_min,
                chat.incomePerMin
            )
        } else {
            return CommonUtils.getFormattedString(
                R.string.live_chat_video_income_per_min,
                chat.incomePerMin
            )
        }
    }

    fun observeLatestLuckyMessages(ready: (String) -> Unit) {
        // Does nothing when sessionId is null.
        sessionId?.let { ChatSessionManager.observeLatestLuckyMessages(realm, it, ready) }
    }

    fun sendCancel() {
        // Builds a "cancel" failure push for the current stream type and serializes it to JSON. It
        // is stored as a live-chat event for chattingUser together with SavedUser.getMyself(), and
        // only when a session id exists.
        val fail = LiveChatPush.getFail(
            LiveChat.fakeId,
            "cancel",
            streamType
        )

        val failString = gson.toJson(fail)

        sessionId?.let {
            ChatNotifier.saveLiveChatEvent(
                realm,
                chattingUser,
                failString,
                streamType,
                true,
                SavedUser.getMyself()
            )
        }
    }

    fun saveGiftMessage(chatGiftInfo: ChatGiftInfo) {
        sessionId.let {
            // The gift is recorded under the session only when a session id exists; otherwise the
            // call is silently skipped.
            if (it != null) {
                ChatNotifier.saveGiftMessage(
                    realm,
                    it,
                    chatGiftInfo,
                    shouldSave = true,
                    skipSending = true
                )
            }
        }
    }

    /**
     * Unlike getIncomePerMinText, this needs no current LiveChat, only a set streamType; the
     * caller supplies the rate.
     */
    fun getCostPerMinText(costPerMin: Int): String? {
        if (isAudio()) {
            return CommonUtils.getFormattedString(
                R.string.live_chat_audio_cost_per_min,
                costPerMin
            )
        } else {
            return CommonUtils.getFormattedString(
                R.string.live_chat_video_cost_per_min,
                costPerMin
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the Realm opened at construction, so nothing here may use it afterwards.
        realm.close()
    }
}
