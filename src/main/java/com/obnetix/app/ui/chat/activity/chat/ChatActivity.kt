/*
 * Runs a one-to-one chat screen: onCreate injects dependencies, registers on EventBus and checks
 * the profile and session, then builds the UI, posting, recording, voice-playback and request
 * helpers and loads messages plus the partner's chat property. The message list lives in the view
 * model's `messages`, new entries usually go in at index 0, and list changes are paired with
 * matching notify calls on chatUI so rows stay aligned. Main-thread EventBus subscribers feed in
 * new messages, send progress and status, follow changes and income commands, most of them
 * filtered to this session id. Outgoing text, voice and gift messages are first saved through the
 * view model, then inserted into the list and handed to ChatPost.
 */
package com.obnetix.app.ui.chat.activity.chat

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.events.live.SpineAnimEndEvent
import com.obnetix.app.inject.qualifier.UseStrictTimeOut
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ChatGiftInfo
import com.obnetix.app.model.data.chat.ChatSpansNoticeMessage
import com.obnetix.app.model.data.chat.GiftChatMessage
import com.obnetix.app.model.data.chat.LiveChatEventMessage
import com.obnetix.app.model.data.chat.LuckyMoneyChatMessage
import com.obnetix.app.model.data.chat.LuckyMoneyChatPayload
import com.obnetix.app.model.data.chat.QuestionAnswerMessage
import com.obnetix.app.model.data.chat.QuestionsAnswerPayload
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.chat.TextChatPayload
import com.obnetix.app.model.data.chat.VoiceChatMessage
import com.obnetix.app.model.data.chat.VoiceChatPayload
import com.obnetix.app.model.data.gift.DoodleGiftRequest
import com.obnetix.app.model.data.gift.WsDoodleGift
import com.obnetix.app.model.data.push.systemcmd.IncomeArriveCmdPayload
import com.obnetix.app.model.data.push.systemcmd.IncomeExpireCmdPayload
import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.model.db.ComboGift
import com.obnetix.app.model.db.Gift
import com.obnetix.app.model.db.PackGift
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.request.http.QAService
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.chat.ChatVoicePlayManager
import com.obnetix.app.ui.custom.gift.ChatGiftDialog
import com.obnetix.app.ui.custom.gift.GiftBaseDialog
import com.obnetix.app.ui.custom.mediapreview.AbsMediaPreviewTransitionActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity
import com.obnetix.app.ui.voicechat.chat.ChatAudioRecordButton
import com.obnetix.app.ui.voicechat.chat.ChatAudioRecordManager
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ChatMessageHolder
import com.pelmebex.bidding.ChatPagePresenter
import com.pelmebex.bidding.ChatPostProgressEvent
import com.pelmebex.bidding.ChatMessageHolder2
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.CrashReporter
import com.obnetix.app.events.live.FollowEvent
import com.pelmebex.bidding.LiveChatServiceCreatedEvent
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.LuckyMoneyGrabCallback
import com.pelmebex.bidding.QuestionAnswerListener
import com.pelmebex.bidding.NotificationHelper
import com.pelmebex.bidding.ProfileHolder
import com.pelmebex.bidding.RouteChatGiftDialogEvent
import com.pelmebex.bidding.StringListener
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SysAnnouncementHolder
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.VoiceMessageListener

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Besides being the screen, the activity is the listener for voice items, the gift dialog,
 * lucky-money grabs, string results, the libGDX fragment callbacks and question answers, so those
 * components call back straight into the methods below.
 */
class ChatActivity : AbsMediaPreviewTransitionActivity(), VoiceMessageListener, GiftBaseDialog.GiftSendListener,
        LuckyMoneyGrabCallback, StringListener, AndroidFragmentApplication.Callbacks, QuestionAnswerListener {
    @Inject
    lateinit var qaService: QAService

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var apiUtils: ApiUtils

    /**
     * Injected under the UseStrictTimeOut(false) qualifier, so it can be bound to a different
     * SquareService instance than squareService below.
     */
    @UseStrictTimeOut(false)
    @Inject
    lateinit var bigFileUploadService: SquareService

    @Inject
    lateinit var squareService: SquareService

    /**
     * Assigned in init(), which runs only after checkDataValid passes in onCreate; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var chatUI: ChatPageUI

    lateinit var chatPost: ChatPost

    private lateinit var chatAudioRecordManager: ChatAudioRecordManager

    private lateinit var chatVoicePlayManager: ChatVoicePlayManager

    private lateinit var chatNetRequest: ChatPagePresenter

    /**
     * The factory passes intent.extras as the SavedStateHandle defaults, so the view model starts
     * from the launch extras and keeps its handle state across recreation; the lazy delegate reads
     * intent on first access.
     */
    val viewModel: ChatPageViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ChatActivity, intent.extras) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return ChatPageViewModel(handle) as T
            }
        }
    }

    /**
     * indexOf uses equals, so the first equal entry is removed; the range refresh rebinds every
     * row after it, e.g. removing index 3 from 10 messages leaves 9 and refreshes rows 3 to 8.
     */
    private fun removeChatMessage(chatMsg: BaseChatMessage<*>) {
        val index = viewModel.messages.indexOf(chatMsg)
        if (index != -1) {
            viewModel.messages.removeAt(index)
            chatUI.notifyItemRemovedAt(index)
            chatUI.notifyRangeChanged(index, viewModel.messages.size - index)
        }
    }

    private fun reportComplaintSelected(which: Int) {
        chatNetRequest.reportUser(which)
    }

    private fun blockUser() {
        chatNetRequest.blockUser()
    }

    /**
     * The resent message was moved from position to index 0, shifting rows 0..position down by
     * one, so those position + 1 rows are rebound before the message is sent again.
     */
    private fun onResendSuccess(position: Int, message: BaseChatMessage<*>) {
        chatUI.notifyRangeChanged(0, position + 1)
        chatPost.sendMessage(message)
    }

    /**
     * When the live chat service starts, this screen stops its gift animation and voice playback
     * and resets the recorder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatServiceCreatedEvent(e: LiveChatServiceCreatedEvent) {
        chatUI.stopGiftView()
        chatVoicePlayManager.stop()
        chatAudioRecordManager.reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSpineAnimEndEvent(e: SpineAnimEndEvent) {
        chatUI.releaseGiftView()
    }

    /**
     * chatUI must exist first because ChatPost, the recorder (through audioSendStateView) and the
     * voice player all take it; intent actions run last, once every helper is built.
     */
    private fun init() {
        chatUI = ChatPageUI(this)
        chatPost = ChatPost(this, chatUI)
        chatNetRequest = ChatPagePresenter(this)
        chatAudioRecordManager = ChatAudioRecordManager(this, findViewById<ChatAudioRecordButton>(R.id.chat_audio_record_view)
                , chatUI.audioSendStateView)
        chatVoicePlayManager = ChatVoicePlayManager(this, chatUI)
        viewModel.canLoadMore.observe(this) {
            chatUI.notifyDataChanged()
        }
        viewModel.pageLiveData.observe(this) {
            if (it == 1) {
                chatUI.resetLoadMoreState()
            }
        }
        handleIntentAction()
    }

    /**
     * Deletes the local recording only when a path is set and the file exists; a null path does
     * nothing.
     */
    override fun deleteVoiceFile(item: VoiceChatMessage) {
        item.payload.localPath?.also {
            val file = File(it)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    override fun playVoiceMessage(msgObj: VoiceChatMessage) {
        chatVoicePlayManager.play(msgObj)
    }

    override fun playingVoiceMessage() = chatVoicePlayManager.getPlayingMessage()

    /**
     * Failed grabs are ignored. On success the first lucky-money message with a matching id is
     * marked as gotten and its payload is serialized back into msgObj, so the stored JSON matches
     * the in-memory payload before the row is refreshed.
     */
    override fun onLuckyMoneyGrabbed(id: String?, success: Boolean, grabCount: Int, currencyType: Int, grabbed: Boolean, source: Int) {
        if (!success) {
            return
        }
        val luckyMoneyMsg = viewModel.messages.firstOrNull {
            it.payload is LuckyMoneyChatPayload && (it.payload as LuckyMoneyChatPayload).id == id
        }

        if (luckyMoneyMsg != null) {
            val msgObj = luckyMoneyMsg.msgObj
            val payload = luckyMoneyMsg.payload as LuckyMoneyChatPayload
            payload.luckyMoneyGotten = true
            msgObj.payload = gson.toJson(payload)

            val index = viewModel.messages.indexOf(luckyMoneyMsg)
            if (index != -1) {
                chatUI.notifyItemChangedAt(index)
            }
        }
    }

    /**
     * Any call to this method throws IllegalArgumentException.
     */
    override fun getGiftBannerType(): Int = throw IllegalArgumentException("ChatGiftDialog should not request gift banner")

    override fun onDoodleGiftSent(showId: String?, receivedDoodleGift: WsDoodleGift?, request: DoodleGiftRequest?, totalCost: Int) {
    }

    override fun onDismissed() {
    }

    /**
     * Regular and pack gifts both become a ChatGiftInfo and take the same sendGiftMessage path.
     */
    override fun onGiftSent(showId: String?, gift: Gift, comboGift: ComboGift?, count: Int) {
        sendGiftMessage(ChatGiftInfo(gift))
    }

    override fun onPackGiftSent(showId: String?, packGift: PackGift) {
        sendGiftMessage(ChatGiftInfo(packGift))
    }

    /**
     * A string delivered through StringListener is sent as an ordinary text message.
     */
    override fun onResult(question: String) {
        sendTextMessage(question)
    }

    /**
     * The choice is recorded in ChatSessionManager and in the in-memory payload at position, which
     * must be this message's index in viewModel.messages. selectIndex 1 posts a like and any other
     * value posts a dislike; the request runs with ioToMain and an empty success handler.
     */
    override fun answerQuestion(message: QuestionAnswerMessage, selectIndex: Int, position: Int) {
        ChatSessionManager.selectQuestionAnswer(selectIndex, message.msgObj)
        val payload = viewModel.messages[position].payload as QuestionsAnswerPayload
        payload.selectIndex = selectIndex
        chatUI.notifyItemChangedAt(position)
        val result = if (selectIndex == 1) {
            qaService.postLikeAnswers(message.payload.id)
        } else {
            qaService.postDislikeAnswers(message.payload.id)
        }
        result.compose(RxTransformers.ioToMain()).subscribe { }
    }

    fun resetInputState() {
    }

    /**
     * chatUI gets the first look at every key event; when it consumes the event, the activity's
     * default handling is skipped.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (chatUI.handleBackKey(event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The exit animation is set right after super.finish(): half-screen mode fades out, full
     * screen slides out horizontally.
     */
    override fun finish() {
        super.finish()
        if (viewModel.halfScreenViewMode) {
            overridePendingTransition(0, R.anim.fade_exit_anim)
        } else {
            overridePendingTransition(0, R.anim.slide_h_from_right_exit_anim)
        }
    }

    /**
     * Progress for other sessions is dropped. Because indexOf matches by equals, the event's
     * object replaces the list entry, and a partial rebind carries only the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleChatPostProgressEvent(event: ChatPostProgressEvent) {
        val chatMessage = event.chatMessage
        if (chatMessage.msgObj.sessionId != viewModel.sessionId) {
            return
        }
        val index = viewModel.messages.indexOf(chatMessage)
        if (index != -1) {
            viewModel.messages[index] = chatMessage
            chatUI.notifyItemChangedWithPayload(index, event.progress)
        }
    }

    /**
     * Status updates replace the matching entry and refresh its row; type 8 plays the gift
     * animation only for the user's own successfully sent gifts, while gifts from others animate
     * in handleReceiveNewSavedChatMessageObjectEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleChatPostStatusEvent(event: ChatMessageHolder2) {
        if (event.chatMessage.msgObj.sessionId != viewModel.sessionId) {
            return
        }
        val chatMessage = event.chatMessage
        val index = viewModel.messages.indexOf(chatMessage)
        if (index == -1) {
            return
        }
        viewModel.messages[index] = chatMessage
        chatUI.notifyItemChangedAt(index)
        val sender = chatMessage.msgObj.sender
        when (chatMessage.msgObj.type) {
            // gift message
            8 -> if (sender?.isMyself == true && chatMessage.msgObj.isSendSuccess) {
                sendGiftAnimation(chatMessage)
            }
        }
    }

    /**
     * The keyboard is hidden before the gift dialog opens for the gift info carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRouteShowChatGiftDialogEvent(event: RouteChatGiftDialogEvent) {
        chatUI.hideKeyboard()
        ChatGiftDialog.show(supportFragmentManager, event.chatGiftInfo, true)
    }

    /**
     * Only follow changes for the current chat partner update followState and the follow tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowEvent(event: FollowEvent) {
        if (event.userId == viewModel.chatUser?.id) {
            viewModel.followState?.following = event.hasFollowed
            chatUI.updateFollowTip()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserProfileUpdateEvent(event: ProfileHolder) {
        chatUI.notifyDataChanged()
    }

    /**
     * The unread count is refreshed before the session check, so messages for other sessions still
     * update it. Per-type handling runs before insertion: others' gifts animate, span notices get
     * execAnim set, live chat events are marked read, re-serialized and saved, and auto-popup
     * lucky money shows its info unless a live chat activity exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReceiveNewSavedChatMessageObjectEvent(event: ChatMessageHolder) {
        if (event.shouldCountUnread()) {
            chatUI.refreshUnreadCount()
        }
        if (event.message.sessionId != viewModel.sessionId) {
            return
        }
        val chatMessage = event.message.getChatMessage(gson)
        val sender = chatMessage.msgObj.sender
        when (chatMessage.msgObj.type) {
            // gift message
            8 -> if (sender?.isMyself == false) {
                sendGiftAnimation(chatMessage)
            }
            // spans notice message
            11 -> {
                val payload = (chatMessage as ChatSpansNoticeMessage).payload
                payload.execAnim = true
            }
            // live chat event message
            -4 -> {
                val liveChatPayload = (chatMessage as LiveChatEventMessage).payload
                liveChatPayload.hasRead = true
                chatMessage.msgObj.payload = gson.toJson(liveChatPayload)
                viewModel.saveChatMessage(chatMessage.msgObj)
            }
            // lucky money message
            2 -> {
                val payload = (chatMessage as LuckyMoneyChatMessage).payload
                if (payload.autoPopup && !SquareLifeManager.hasLiveChatActivity) {
                    NotificationHelper.showLuckyMoneyInfo(this, payload.id, chatMessage.msgObj.sessionId)
                }
            }
        }

        var unread = false
        // 处理未读标志
        if (chatUI.getFirstVisiblePosition() != 0) {
            unread = true
        }
        // Auto-scroll happens only when the first visible row is 0. Type -2 messages are appended
        // at the end of the list instead of at index 0.
        addMessage(chatMessage, !unread, chatMessage.msgObj.type != -2)
        viewModel.saveChatMessage(event.message)
        // Messages from the other side also trigger scrollToBottom, which loads pending live
        // events and refreshes the unread count.
        if (sender != null && !sender.isMyself) {
            scrollToBottom()
        }
    }

    /**
     * Both income commands find the message by id and change its finance status, setting 2 on
     * arrival (with the income) and 1 on expiry. Analytics still fires when nothing matches, with
     * msgIndex "-1" and an empty isManaged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSystemAnnouncementCmdEvent(e: SysAnnouncementHolder) {
        viewModel.chatUser
        when (val payload = e.command.payload) {
            is IncomeArriveCmdPayload -> {
                var isManaged = ""
                val index = viewModel.messages.indexOfFirst { it.msgObj.id == payload.id }
                if (index != -1) {
                    val message = viewModel.messages[index]
                    isManaged = "${message.msgObj.isManaged}"
                    message.msgObj.apply {
                        income = payload.income
                        financeStatus = 2
                    }
                    chatUI.notifyItemChangedAt(index)
                }
                Analytics.trackEventWithMap("handleIncomeArriveSysAnnouncementCmd", mapOf(
                        "msgIndex" to "$index",
                        "isManaged" to isManaged)
                )
            }
            is IncomeExpireCmdPayload -> {
                var isManaged = ""
                val index = viewModel.messages.indexOfFirst { it.msgObj.id == payload.id }
                if (index != -1) {
                    val message = viewModel.messages[index]
                    isManaged = "${message.msgObj.isManaged}"
                    message.msgObj.financeStatus = 1
                    chatUI.notifyItemChangedAt(index)
                }
                Analytics.trackEventWithMap("handleIncomeExpireSysAnnouncementCmd", mapOf(
                        "msgIndex" to "$index",
                        "isManaged" to isManaged)
                )
            }
        }
    }

    /**
     * Any LiveEndEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveEndEvent(e: LiveEndEvent) {
        finish()
    }

    /** A reading: the chat counts as blocked when the partner's chat property allows no reply. */
    fun isChatBlocked(): Boolean = viewModel.chattingUserProperty?.allowReply == false

    /**
     * An unknown chat property counts as not a feedback user.
     */
    fun isFeedbackUser(): Boolean {
        return viewModel.chattingUserProperty?.isFeedbackUser ?: false
    }

    /**
     * Animates only in full-screen mode, while resumed, with no live chat activity present and a
     * known sender. The message must be a GiftChatMessage or the cast throws. The recipient is the
     * chat partner when the user sent the gift and the user otherwise.
     */
    fun sendGiftAnimation(chatMessage: BaseChatMessage<*>) {
        val sender = chatMessage.msgObj.sender
        if (!viewModel.halfScreenViewMode && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !SquareLifeManager.hasLiveChatActivity && sender != null) {
            val wsGift = (chatMessage as GiftChatMessage).payload.gift.getWsGift(sender)
            wsGift.to = if (sender.isMyself) {
                LiveRoomUser(viewModel.savedUserOrThrow())
            } else {
                LiveRoomUser.getMySelf()
            }
            chatUI.onGiftReceived(wsGift)
        }
    }

    /**
     * Does nothing when no complaint reasons are loaded; the tapped row index goes straight to
     * reportUser, so it lines up with viewModel.complaints.
     */
    fun showComplaintDialog() {
        if (viewModel.complaints.isEmpty()) {
            return
        }
        AlertDialog.Builder(this)
                .setTitle(R.string.complaint_reason)
                .setItems(viewModel.complaints.map { it.text }.toTypedArray()) { _, which ->
                    reportComplaintSelected(which)
                }
                .show()
    }

    /**
     * The row is removed only in the view model's callback after the stored message is deleted.
     */
    fun deleteChatMessage(chatMsg: BaseChatMessage<*>) {
        Analytics.trackEventWithParam("DeleteChatMessage", "msg", chatMsg.getDescription())
        viewModel.deleteMessage(chatMsg.msgObj) {
            removeChatMessage(chatMsg)
        }
    }

    /**
     * A missing profile or an invalid session shows a toast, logs an event and finishes, returning
     * false; onCreate then skips init, so chatUI and the other lateinit helpers stay unset.
     */
    fun checkDataValid() = if (MyProfileStore.getProfile() == null || viewModel.isSessionInvalid()) {
        ToastUtils.showToast(R.string.data_error)
        Analytics.trackEvent("ChatActivityDataError")
        finish()
        false
    } else {
        true
    }

    /**
     * 获取手机图像
     *
     * @param pickFromCamera 从手机相机拍照中获取
     */
    fun pickImage(pickFromCamera: Boolean = false) {
        chatPost.checkPermissionsAndPick(pickFromCamera)
    }

    /**
     * The view model stores a type-0 message and hands back its saved object `it`; the message is
     * then inserted at the top and given to ChatPost for upload.
     */
    fun sendTextMessage(text: String) {
        val payload = TextChatPayload(text.trim())
        // type 0: text message
        viewModel.postChatMessage(0, payload) {
            val message = TextChatMessage(payload, it)
            addMessage(message)
            chatPost.sendText(text, message)
        }
    }

    /**
     * The same local path is kept in the payload for playback and passed to ChatPost as the file
     * to upload.
     */
    fun sendVoiceMessage(duration: Int, path: String) {
        val payload = VoiceChatPayload(duration = duration, localPath = path)
        // type 9: voice message
        viewModel.postChatMessage(9, payload) {
            val message = VoiceChatMessage(payload, it)
            addMessage(message)
            chatPost.sendVoice(path, message)
        }
    }

    /**
     * The view model builds and saves the gift message, and its callback adds it and sends it with
     * the pack flag and gift id.
     */
    fun sendGiftMessage(giftInfo: ChatGiftInfo) {
        viewModel.saveGift(giftInfo, true) {
            addMessage(it)
            chatPost.sendGift(giftInfo.isPackGift, giftInfo.id, it)
        }
    }

    /**
     * Despite the name, this does not scroll the list: it asks the view model to load pending live
     * events and refreshes the unread count when they are in.
     */
    fun scrollToBottom() {
        viewModel.loadPendingLiveEvents {
            chatUI.refreshUnreadCount()
        }
    }

    /**
     * Messages equal to one already listed are not inserted again, but an own message still hides
     * the fast replies in either case. insertTop false appends at index messages.size, the end of
     * the list.
     */
    fun addMessage(chatMsg: BaseChatMessage<*>, autoScroll: Boolean = true, insertTop: Boolean = true) {
        if (!viewModel.messages.contains(chatMsg)) {
            val index = if (insertTop) 0 else viewModel.messages.size
            viewModel.messages.add(index, chatMsg)
            chatUI.notifyItemInsertedAt(index)
            if (autoScroll) {
                chatUI.scrollToLatest()
            }
        }
        chatMsg.msgObj.sender?.also {
            if (it.isMyself) {
                chatUI.hideFastReplies()
            }
        }
    }

    /**
     * The page is refreshed with what is already known first; the chat property and other network
     * data follow asynchronously.
     */
    fun loadInitialData() {
        refreshChatPage()
        loadChattingUserProperty()
        chatNetRequest.loadAll()
    }

    /**
     * Without an extra_action extra nothing happens. Both live chat actions pass their matching
     * ability from the chat property to checkAbilityThen, which decides whether the invite screen
     * opens in mode 0 (audio) or 1 (video).
     */
    fun handleIntentAction() {
        val extraAction = intent?.getStringExtra("extra_action") ?: return
        when (extraAction) {
            "action_show_gift_dialog" -> {
                ChatGiftDialog.show(supportFragmentManager)
            }

            "action_start_audio_live_chat",
            "action_start_video_live_chat" -> {
                val isAudio = extraAction == "action_start_audio_live_chat"
                val stat = if (isAudio) {
                    viewModel.chattingUserProperty?.chatAbility?.audioLiveChat
                } else {
                    viewModel.chattingUserProperty?.chatAbility?.videoLiveChat
                }
                chatUI.checkAbilityThen(stat) {
                    LiveChatInviteActivity.start(
                            this,
                            viewModel.savedUserOrThrow(),
                            // 0: audio, 1: video
                            if (isAudio) 0 else 1,
                            "default"
                    )
                }
            }
        }
    }

    /**
     * Blocking runs only on the positive button; cancel just closes the dialog.
     */
    fun showBlockDialog() {
        AlertDialog.Builder(this)
                .setMessage(R.string.black_notice)
                .setPositiveButton(R.string.black_confirm) { _, _ -> blockUser() }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Out-of-range positions are ignored. The message moves to index 0 with sending state and a
     * fresh network timestamp, e.g. from position 3, rows 0 to 2 shift down. Rows are rebound only
     * after the view model stores the new status.
     */
    fun resendMessage(oldPosition: Int) {
        if (oldPosition >= 0 && oldPosition < viewModel.messages.size) {
            val message = viewModel.messages[oldPosition]
            viewModel.messages.removeAt(oldPosition)
            viewModel.messages.add(0, message)
            message.msgObj.isSending = true
            message.msgObj.isSendSuccess = false
            message.msgObj.timestamp = TimeUtils.getNetworkTimeMillis()
            viewModel.updateSendStatus(true, false, message.msgObj) {
                onResendSuccess(oldPosition, message)
            }
        }
    }

    /**
     * savedUserOrThrow throws when no chatting user is stored. The property is saved even if the
     * activity is closing, but chat users and UI updates are skipped then because the callback can
     * arrive late.
     */
    fun loadChattingUserProperty() {
        val user = viewModel.savedUserOrThrow()
        ChatSessionManager.ensureChatProperty(user.id, user) {
            viewModel.chattingUserProperty = it
            viewModel.setUserProperties(it)
            if (!isFinishingOrDestroyed()) {
                chatNetRequest.loadChatUsers()
                updateChatPropertyUi()
            }
        }
    }

    /**
     * Input actions and stranger tips need a known property; the follow tip is updated either way.
     */
    private fun updateChatPropertyUi() {
        viewModel.chattingUserProperty?.also {
            chatUI.updateInputActions(it)
            if (viewModel.isStranger()) {
                viewModel.loadStrangerTips(it)
            }
        }
        chatUI.updateFollowTip()
    }

    /**
     * Input mode is applied only once the property is known; messages are then queried and loaded,
     * and pending live events pulled in.
     */
    fun refreshChatPage() {
        updateChatPropertyUi()
        viewModel.chattingUserProperty?.also {
            chatUI.updateInputMode(it)
        }
        viewModel.queryMessageResults()
        viewModel.loadMessages()
        scrollToBottom()
    }

    /**
     * AndroidFragmentApplication asks the host to exit through this callback; here it does
     * nothing.
     */
    override fun exit() {
        // noop
    }

    /**
     * Results without data return here, so ChatPost only ever gets a non-null Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        chatPost.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Injection must come first because init and the helpers read the injected fields.
     * Registration happens before validation, so onDestroy always has a registration to remove
     * even when the screen finishes right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
        if (!checkDataValid()) {
            return
        }
        init()
        loadInitialData()
        viewModel.onLuckyMoneyGrabbed {
            NotificationHelper.showLuckyMoneyInfo(this@ChatActivity, it, viewModel.sessionId)
        }
    }

    /**
     * Unregistering first stops main-thread events from reaching the helpers while teardown runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        CommonUtils.initGdx()
        super.onDestroy()
    }

    /**
     * Extras that fail to read are reported and treated as missing; with neither a session id nor
     * a user the screen finishes. Otherwise setIntent makes later intent reads see the new extras
     * before the view model is reset and everything reloads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        var user: SavedUser? = null
        var sessionId: String? = null
        try {
            sessionId = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_SESSION_ID")
            user = intent.getParcelableExtra("com.obnetix.app.EXTRA_KEY_CHATTING_USER")
        } catch (e: Exception) {
            CrashReporter.reportException(e)
        }
        if (sessionId == null && user == null) {
            Analytics.trackEvent("ChatActivityWrongData")
            finish()
        } else {
            setIntent(intent)
            viewModel.reset(intent)
            chatUI.updateTitle()
            chatUI.notifyDataChanged()
            loadInitialData()
        }
    }

    /**
     * Nothing runs without a profile; otherwise pending live events are loaded and the unread
     * count refreshed on pause.
     */
    override fun onPause() {
        super.onPause()
        if (MyProfileStore.isProfileMissing()) {
            return
        }
        scrollToBottom()
    }
}
