package com.obnetix.app.ui.chat.activity.chat

import android.app.AlertDialog
import android.view.KeyEvent
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.chat.ChatTopFixedCaution
import com.obnetix.app.model.data.user.ChatUser
import com.pelmebex.bidding.AppPreferences
import com.youth.banner.loader.ImageLoader
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.databinding.ActivityChatBinding
import com.obnetix.app.model.data.chat.ChatFailedMessage
import com.obnetix.app.model.data.chat.ChatMomentBehaviorMessage
import com.obnetix.app.model.data.chat.ChatNoticeMessage
import com.obnetix.app.model.data.chat.ChatSpansNoticeMessage
import com.obnetix.app.model.data.chat.ChatUserInfoMessage
import com.obnetix.app.model.data.chat.ImageChatMessage
import com.obnetix.app.model.data.chat.LiveChatEventMessage
import com.obnetix.app.model.data.chat.LuckyMoneyChatMessage
import com.obnetix.app.model.data.chat.QuestionAnswerMessage
import com.obnetix.app.model.data.chat.TextChatMessage
import com.obnetix.app.model.data.chat.TroubledWarnChatMessage
import com.obnetix.app.model.data.chat.UnFollowingWarnChatMessage
import com.obnetix.app.model.data.chat.UnsupportedTypeChatMessage
import com.obnetix.app.model.data.chat.VoiceChatMessage
import com.obnetix.app.model.data.gift.WsGift
import com.obnetix.app.model.db.AbilityState
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.ui.chat.activity.chat.fastreplies.ChatFastReplyAdapter
import com.obnetix.app.ui.custom.gift.ChatGiftDialog
import com.obnetix.app.ui.voicechat.ChatVoiceRecordStateView
import com.pelmebex.bidding.ChatFailedMessageDelegate
import com.pelmebex.bidding.ChatMomentBehaviorAdapter
import com.pelmebex.bidding.ChatNoticeAdapter
import com.pelmebex.bidding.ChatSpansNoticeAdapter
import com.pelmebex.bidding.ChatUserInfoDelegate
import com.pelmebex.bidding.ImageChatItemDelegate
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.LiveChatEventAdapter
import com.pelmebex.bidding.LuckyMoneyChatAdapter
import com.pelmebex.bidding.QuestionAnswerAdapter
import com.pelmebex.bidding.RichAnimManager
import com.pelmebex.bidding.TextChatAdapter
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.TroubledWarnChatAdapter
import com.pelmebex.bidding.UnFollowingWarnChatDelegate
import com.pelmebex.bidding.UnsupportedTypeChatAdapter
import com.pelmebex.bidding.VoiceChatMessageAdapter

/**
 * The chat page's views: the message list (newest at the bottom, index 0 of the view model's
 * messages), the title bar with the follow tip and the unread count of other sessions, the input
 * panel with its abilities, the fast replies and the gift animations.
 */
class ChatPageUI(val activity: ChatActivity) {

    private val viewModel: ChatPageViewModel = activity.viewModel

    val binding: ActivityChatBinding = DataBindingUtil.setContentView(activity, R.layout.activity_chat)

    val audioSendStateView: ChatVoiceRecordStateView
        get() = binding.audioSendStateView

    lateinit var chatPost: ChatPost

    private val adapter = MultiTypeAdapter(viewModel.messages)
    private val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
    private val loadMoreListener: OnLoadMoreListener

    private val giftAnimator = RichAnimManager(
        activity,
        binding.llSpecialGiftContainer,
        binding.llSpineGiftContainer,
        null,
        binding.llMp4GiftContainer,
        null
    )

    init {
        val messages = viewModel.messages
        adapter.register(TextChatMessage::class.java, TextChatAdapter(messages))
        adapter.register(ImageChatMessage::class.java, ImageChatItemDelegate(activity, viewModel, binding.rvChat))
        adapter.register(VoiceChatMessage::class.java, VoiceChatMessageAdapter(activity, messages))
        adapter.register(LuckyMoneyChatMessage::class.java, LuckyMoneyChatAdapter(viewModel))
        adapter.register(ChatNoticeMessage::class.java, ChatNoticeAdapter(messages))
        adapter.register(ChatSpansNoticeMessage::class.java, ChatSpansNoticeAdapter(activity, messages))
        adapter.register(QuestionAnswerMessage::class.java, QuestionAnswerAdapter(messages, activity))
        adapter.register(ChatFailedMessage::class.java, ChatFailedMessageDelegate(messages))
        adapter.register(UnFollowingWarnChatMessage::class.java, UnFollowingWarnChatDelegate(messages))
        adapter.register(ChatUserInfoMessage::class.java, ChatUserInfoDelegate(activity, messages))
        adapter.register(ChatMomentBehaviorMessage::class.java, ChatMomentBehaviorAdapter(activity, messages))
        adapter.register(LiveChatEventMessage::class.java, LiveChatEventAdapter(messages))
        adapter.register(TroubledWarnChatMessage::class.java, TroubledWarnChatAdapter(messages))
        adapter.register(UnsupportedTypeChatMessage::class.java, UnsupportedTypeChatAdapter(messages))

        binding.rvChat.layoutManager = layoutManager
        binding.rvChat.adapter = adapter
        // The list is drawn bottom up, so scrolling to its end loads older messages.
        loadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                if (!viewModel.isHistoryEnd) {
                    viewModel.loadMessages(page)
                }
            }
        }
        binding.rvChat.addOnScrollListener(loadMoreListener)

        val panel = binding.includeControlPanel
        KeyboardUtil.attach(activity, binding.panelRoot)
        KPSwitchConflictUtil.attach(binding.panelRoot, panel.llPanelRight, panel.etInput)
        binding.ivBack.setOnClickListener { activity.finish() }
        binding.flUnreadCount.setOnClickListener { activity.finish() }
        panel.ivPanelSend.setOnClickListener {
            val text = panel.etInput.text.toString()
            if (text.isNotBlank()) {
                checkAbilityThen(viewModel.chattingUserProperty?.chatAbility?.text) {
                    activity.sendTextMessage(text)
                    panel.etInput.setText("")
                }
            }
        }
        panel.flPanelGift.setOnClickListener {
            checkAbilityThen(viewModel.chattingUserProperty?.chatAbility?.giftAbilityState) {
                hideKeyboard()
                ChatGiftDialog.show(activity.supportFragmentManager)
            }
        }
        panel.ivPanelVoice.setOnClickListener { switchInputMode(ChattingUserProperty.LAST_SHOW_CHAT_TYPE_VOICE) }
        panel.ivPanelKeyboard.setOnClickListener { switchInputMode(ChattingUserProperty.LAST_SHOW_CHAT_TYPE_TEXT) }
        binding.includeMenuLaoyou.panelMedia.setOnClickListener {
            checkAbilityThen(viewModel.chattingUserProperty?.chatAbility?.mediaAbilityState) {
                activity.pickImage()
            }
        }
        binding.includeMenuLaoyou.panelLiveChat.setOnClickListener {
            checkAbilityThen(viewModel.chattingUserProperty?.chatAbility?.videoLiveChat) {
                chatPost.startVideoChat()
            }
        }
        setupFastReplies()
        updateTitle()
        refreshUnreadCount()
    }

    private fun setupFastReplies() {
        val configs = viewModel.realm.where(AppConfigs::class.java).findFirst()
        showFastReplies(configs?.fastReplies?.toList() ?: emptyList())
    }

    /** Shows the given fast replies above the input (the stored ones, or the server's for this user). */
    fun showFastReplies(replies: List<String>) {
        if (replies.isEmpty()) {
            binding.rvFastReplies.visibility = View.GONE
            return
        }
        val fastReplyAdapter = ChatFastReplyAdapter(replies)
        fastReplyAdapter.setClickListener { _, position, _ ->
            if (position in replies.indices) {
                chatPost.sendFastReply(replies[position])
            }
        }
        binding.rvFastReplies.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvFastReplies.adapter = fastReplyAdapter
        binding.rvFastReplies.visibility = View.VISIBLE
    }

    /** A reading: the server's fixed caution for this chat shown in the caution bar (icon and text). */
    fun showTopCaution(caution: ChatTopFixedCaution) {
        binding.tvCaution.text = caution.text
        ImageLoader4.with(activity).load(caution.iconUrl).into(binding.ivCaution)
        binding.consCaution.visibility = View.VISIBLE
    }

    /** A reading: the chat partner's active info beside the title, the online dot with it. */
    fun updateOnlineStatus(user: ChatUser) {
        val info = user.activeInfo
        val visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvOnline.text = info
        binding.tvOnline.visibility = visibility
        binding.onlineCircle.visibility = visibility
    }

    /** A reading: the chat banners in the banner pager; closing them stores the time (ChatPagePresenter.isBannerClosedToday). */
    fun updateBanners(banners: List<Banner>) {
        binding.chatBannerPager.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                ImageLoader4.with(context).load((path as Banner).imageUrl).centerCrop().into(imageView)
            }
        })
        binding.chatBannerPager.setImages(banners).start()
        binding.ivBannerClose.setOnClickListener {
            AppPreferences.getInstance().putLong(R.string.saved_close_chat_banner_timestamp, System.currentTimeMillis())
            binding.flBannerParent.visibility = View.GONE
        }
        binding.flBannerParent.visibility = View.VISIBLE
    }

    private fun switchInputMode(type: Int) {
        val property = viewModel.chattingUserProperty ?: return
        viewModel.updateLastShowChatType(type)
        showInputMode(property.chatAbility.allowTextVoiceSwitchMode(), type == ChattingUserProperty.LAST_SHOW_CHAT_TYPE_VOICE)
    }

    fun updateTitle() {
        if (viewModel.isSessionInvalid()) return
        val user = viewModel.user
        binding.tvTitle.text = user.name
        ImageLoader4.with(activity)
            .load(user.photoUrl)
            .placeholder(R.drawable.avatar_holder)
            .centerCrop()
            .circleCrop()
            .into(binding.ivChatUser)
    }

    /** The follow button shows while the user does not follow the chat partner. */
    fun updateFollowTip() {
        val following = viewModel.followState?.following
        binding.ivFollow.visibility = if (following == false) View.VISIBLE else View.GONE
    }

    /** The unread count of all sessions, beside the back button. */
    fun refreshUnreadCount() {
        val count = viewModel.unreadCount()
        if (count > 0) {
            binding.flUnreadCount.visibility = View.VISIBLE
            binding.tvUnreadCount.text = count.toString()
        } else {
            binding.flUnreadCount.visibility = View.GONE
        }
    }

    /** Shows only the input actions the chat partner allows. */
    fun updateInputActions(property: ChattingUserProperty) {
        val ability = property.chatAbility
        val panel = binding.includeControlPanel
        binding.flInputHolder.visibility = if (property.allowReply) View.VISIBLE else View.GONE
        panel.ivPanelVoice.visibility = if (ability.allowTextVoiceSwitchMode()) View.VISIBLE else View.GONE
        panel.flPanelGift.visibility = if (ability.giftAbilityState?.visible == true) View.VISIBLE else View.GONE
        binding.includeMenuLaoyou.panelMedia.visibility =
            if (ability.mediaAbilityState?.visible == true) View.VISIBLE else View.GONE
        binding.includeMenuLaoyou.panelLiveChat.visibility =
            if (ability.audioLiveChat?.visible == true || ability.videoLiveChat?.visible == true) View.VISIBLE else View.GONE
    }

    /** Text or voice input, as the user last left this chat. */
    fun updateInputMode(property: ChattingUserProperty) {
        showInputMode(property.chatAbility.allowTextVoiceSwitchMode(),
            property.lastShowChatType == ChattingUserProperty.LAST_SHOW_CHAT_TYPE_VOICE)
    }

    private fun showInputMode(allowSwitch: Boolean, voiceChosen: Boolean) {
        val panel = binding.includeControlPanel
        val voice = allowSwitch && voiceChosen
        panel.chatAudioRecordView.visibility = if (voice) View.VISIBLE else View.GONE
        panel.etInput.visibility = if (voice) View.GONE else View.VISIBLE
        panel.ivPanelKeyboard.visibility = if (voice) View.VISIBLE else View.GONE
        panel.ivPanelVoice.visibility = if (!voice && allowSwitch) View.VISIBLE else View.GONE
        panel.ivPanelSend.visibility = if (voice) View.GONE else View.VISIBLE
    }

    /**
     * Runs the action when the ability is available; otherwise tells the user why, as a dialog or
     * a toast. A null ability (the chat property is not loaded yet) does nothing.
     */
    fun checkAbilityThen(stat: AbilityState?, action: () -> Unit) {
        if (stat == null) return
        if (stat.available) {
            action()
            return
        }
        val tip = stat.disableTip
        if (tip.isNullOrEmpty()) return
        if (stat.disableTipView == AbilityState.DISABLE_TIP_VIEW_DIALOG) {
            AlertDialog.Builder(activity)
                .setMessage(tip)
                .setPositiveButton(R.string.confirm, null)
                .show()
        } else {
            ToastUtils.show(tip)
        }
    }

    fun hideKeyboard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(binding.panelRoot)
    }

    fun hideFastReplies() {
        binding.rvFastReplies.visibility = View.GONE
    }

    /** Back with the panel open closes only the panel. */
    fun handleBackKey(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK || binding.panelRoot.visibility != View.VISIBLE) {
            return false
        }
        if (event.action == KeyEvent.ACTION_UP) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(binding.panelRoot)
        }
        return true
    }

    fun getFirstVisiblePosition(): Int = layoutManager.findFirstVisibleItemPosition()

    fun scrollToLatest() {
        binding.rvChat.scrollToPosition(0)
    }

    fun resetLoadMoreState() {
        loadMoreListener.resetState()
    }

    fun onGiftReceived(wsGift: WsGift) {
        giftAnimator.enqueueAnim(wsGift)
    }

    /** A spine animation ended: the next queued gift plays. */
    fun releaseGiftView() {
        giftAnimator.onGiftEnd()
    }

    /** Another screen takes over the gift animations. */
    fun stopGiftView() {
        giftAnimator.pauseAnimations()
        giftAnimator.clearQueue()
    }

    fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    fun notifyItemChangedAt(index: Int) {
        adapter.notifyItemChanged(index)
    }

    fun notifyMessageChanged(index: Int) {
        adapter.notifyItemChanged(index)
    }

    fun notifyItemChangedWithPayload(index: Int, payload: Any?) {
        adapter.notifyItemChanged(index, payload)
    }

    fun notifyItemInsertedAt(index: Int) {
        adapter.notifyItemInserted(index)
    }

    fun notifyItemRemovedAt(index: Int) {
        adapter.notifyItemRemoved(index)
    }

    fun notifyRangeChanged(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }
}
