/*
 * Drives the in-call controls of a live audio or video chat by wiring clicks on an inflated
 * control layout and on the activity's own binding to handlers that call back into the hosting
 * activity and its view model. The constructor binds both layouts, builds two gift animators over
 * containers in them, and registers as a lifecycle observer so that ON_DESTROY releases the
 * animators. The activity then pushes state in through the public methods: balance and income
 * figures, incoming gifts, one-time cost notices and the audio or video layout mode. The control
 * layout only appears on screen once updateLayoutMode or setVideoView attaches its root to the
 * control container.
 */
package com.obnetix.app.ui.livechat.chatting

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.databinding.ActivityLiveChatBinding
import com.obnetix.app.databinding.CustomLiveChatControlChattingBinding
import com.obnetix.app.model.data.gift.WsGift
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.custom.gift.ChatGiftDialog
import com.obnetix.app.ui.custom.live.beauty.dialog.BeautyMenuDialog
import com.obnetix.app.ui.finance.PurchaseActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ExtensionsKt
import com.pelmebex.bidding.GiftLaneManager
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RichAnimManager
import com.pelmebex.bidding.ToastUtils
import com.jakewharton.rxbinding2.view.RxView

class LiveChatUI(
    private val activity: LiveChatActivity,
    val chattingBinding: ActivityLiveChatBinding
) :
    LifecycleObserver {
    /**
     * Inflated with no parent, so these controls are invisible until setVideoView adds this root
     * to controlContainer.
     */
    val controlBinding = CustomLiveChatControlChattingBinding.inflate(activity.layoutInflater)

    val normalGiftAnimator: GiftLaneManager
    private val specialGiftAnimator: RichAnimManager

    init {
        controlBinding.run {
            // Each RxView stream emits an item per click, which the handlers accept as an ignored
            // Any.
            RxView.clicks(giftLayout).subscribe { onGiftClick(it) }
            RxView.clicks(muteLayout).subscribe { onMuteClick(it) }
            RxView.clicks(handsFreeLayout).subscribe { onHandsFreeClick(it) }
            RxView.clicks(cancelLayout).subscribe { onMoreOptionsClick(it) }
            RxView.clicks(prettyLayout).subscribe { onBeautyClick(it) }

            // Giving the binding the view model and the activity as lifecycle owner lets layout
            // expressions observe LiveData for as long as the activity lives.
            viewModel = activity.viewModel
            lifecycleOwner = activity
            //点击充值
            rechargeButton.setOnClickListener(this@LiveChatUI::onRechargeClick)
            //点击时长
            durationText.setOnClickListener(this@LiveChatUI::onPublishLogClick)
        }

        ImageLoader5.loadThumbnail(activity.viewModel.chattingUser.photoUrl, chattingBinding.ivChattingAvatarCover)
        chattingBinding.run {
            //头像获取
            setChattingUser(activity.viewModel.chattingUser)
            // A duration that has not been emitted yet is shown as 0.
            setDuration(activity.viewModel.duration.value ?: 0)
            //点击头像拉流
            ivAvatar.setOnClickListener(this@LiveChatUI::onPullLogAltClick)
            //顶部pading
            llTopProfile.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
            // Both top rows are padded down by the status bar height so their content starts below
            // it.
            llTopInfo.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
            //点击顶部姓名拉流
            tvNameTop.setOnClickListener(this@LiveChatUI::onPullLogClick)
            //关闭
            ivMinimize.setOnClickListener(this@LiveChatUI::onExitClick)
        }
        // Both animators are vals with no initializer, so they must be assigned here;
        // controlBinding is initialized before this init block runs, so its gift container already
        // exists.
        normalGiftAnimator = GiftLaneManager(controlBinding.normalGiftContainer)
        specialGiftAnimator = RichAnimManager(
            activity,
            chattingBinding.llSpecialGiftContainer,
            chattingBinding.llSpineGiftContainer,
            null,
            chattingBinding.llMp4GiftContainer,
            activity.viewModel.chattingUser.photoUrl
        )

        // Registering here is what makes onCleared run on ON_DESTROY.
        activity.lifecycle.addObserver(this)
    }

    //关闭
    private fun onExitClick(ignored: View) {
        activity.exit()
    }

    //点击顶部姓名拉流
    private fun onPullLogClick(ignored: View) {
        activity.togglePullLog()
        ToastUtils.show("switchPullLog")
    }

    //点击头像拉流
    private fun onPullLogAltClick(ignored: View) {
        // Tapping the avatar does the same as tapping the top name.
        activity.togglePullLog()
        ToastUtils.show("switchPullLog")
    }

    //点击时长
    private fun onPublishLogClick(ignored: View) {
        activity.togglePublishLog()
        ToastUtils.show("switchPublishLog")
    }

    //点击充值
    private fun onRechargeClick(view: View) {
        // The purchase screen is opened with an event name that depends on whether the call is
        // audio or video.
        val event = if (activity.viewModel.isAudio())
            "liveChatAudioInCallRechargeClick"
        else
            "liveChatVideoInCallRechargeClick"
        PurchaseActivity.start(view.context, event)
    }

    // 美颜
    private fun onBeautyClick(ignored: Any) {
        Analytics.trackEvent("LiveChatVideoInCallBeautyButtonClick")
        BeautyMenuDialog.show(activity)
    }

    // 更多
    private fun onMoreOptionsClick(ignored: Any) {
        // The button on cancelLayout ends the call rather than opening a menu.
        activity.hangupChatting()
    }

    // 免提
    private fun onHandsFreeClick(ignored: Any) {
        activity.viewModel.togglePullHandsFree()
        // The event is chosen from the value read right after the toggle; a null value is tracked
        // as closed.
        if (activity.viewModel.pullHandsFree.value == true) {
            Analytics.trackEvent("LiveChatAudioOpenHandsFreeButtonClick")
        } else {
            Analytics.trackEvent("LiveChatAudioCloseHandsFreeButtonClick")
        }
    }

    // 静音
    private fun onMuteClick(ignored: Any) {
        activity.viewModel.togglePublisherMute()
        // Only muting is tracked; unmuting sends no event.
        if (activity.viewModel.publisherMute.value == true) {
            Analytics.trackEvent("LiveChatAudioMuteButtonClick")
        }
    }

    // 礼物
    private fun onGiftClick(ignored: Any) {
        ChatGiftDialog.show(activity.supportFragmentManager)
    }

    /**
     * Returns true only when the dialog was shown. While the activity is publishing, nothing is
     * shown and the flag stays unset, so the notice can still appear on a later call.
     */
    fun showCostNoticeOnce(@StringRes hasBeenNoticedRes: Int, @StringRes messageRes: Int): Boolean {
        return if (!AppPreferences.getInstance()
                .getBoolean(hasBeenNoticedRes, false) && !activity.isPublishing()
        ) {
            SquareAlertDialogBuilder(activity)
                .setContentRes(messageRes)
                .setPositiveButtonRes(R.string.ok, null)
                .setCountdown(5)
                .show()

            // The flag is written only after the dialog is shown, so each preference key produces
            // at most one notice.
            AppPreferences.getInstance().putBoolean(hasBeenNoticedRes, true)
            true
        } else {
            false
        }
    }

    fun updateBalanceNotice(balance: Int, costPerMin: Int) {
        // A zero rate hides the notice and also keeps the division below from dividing by zero.
        if (costPerMin == 0) {
            controlBinding.remainBalanceLayout.visibility = View.GONE
            return
        }

        // This gives whole minutes left: with balance 250 and cost 60, 250 % 60 is 10, and 240 /
        // 60 gives 4.
        val remainMin = (balance - balance % costPerMin) / costPerMin
        when {
            // This branch is checked first because remainMin is 0 here, for example balance 50 at
            // cost 60, and the next branch requires remainMin > 0.
            balance < costPerMin -> {
                controlBinding.remainBalanceLayout.visibility = View.VISIBLE
                controlBinding.remainBalanceText.setText(R.string.remind_balance_notice_less_than_1_min)
            }
            // The threshold is chargeRemindTTL integer-divided by 60: with a TTL of 300 it is 5,
            // so 4 minutes left shows the notice and 6 minutes hides it.
            remainMin <= activity.viewModel.chargeRemindTTL / 60 && remainMin > 0 -> {
                controlBinding.remainBalanceLayout.visibility = View.VISIBLE
                controlBinding.remainBalanceText.text =
                    CommonUtils.getFormattedString(R.string.remind_balance_notice, remainMin)
            }
            else -> {
                controlBinding.remainBalanceLayout.visibility = View.GONE
            }
        }
    }

    fun showGift(wsGift: WsGift) {
        // Gift type 2 goes to the rich animation queue; every other type goes to the gift lanes.
        if (wsGift.gift.giftType == 2) {
            specialGiftAnimator.enqueueAnim(wsGift)
        } else {
            normalGiftAnimator.dispatchGift(wsGift)
        }
    }

    fun showControls() {
        chattingBinding.ivAvatar.visibility = View.VISIBLE
        chattingBinding.tvCenterName.visibility = View.VISIBLE
    }

    /**
     * With no current chat this does nothing. A payer who invited gets a cost notice, and a
     * non-payer who was invited gets an income notice, each keyed by audio or video. For the mixed
     * cases, only an invited payer on a chat launched by invite gets the video invite notice, even
     * during an audio call; an inviter who does not pay gets nothing.
     */
    fun checkCostNotice(isMyselfInviter: Boolean) {
        val chat = activity.viewModel.getCurrentLiveChat() ?: return
        if (chat.isMyselfPayer && isMyselfInviter) {
            // 邀请方的支付提示
            if (activity.viewModel.isAudio()) {
                showCostNoticeOnce(
                    R.string.saved_live_chat_audio_cost_noticed2,
                    R.string.live_chat_audio_cost_notice
                )
            } else {
                showCostNoticeOnce(
                    R.string.saved_live_chat_video_cost_noticed2,
                    R.string.live_chat_video_cost_notice
                )
            }
        } else if (!chat.isMyselfPayer && !isMyselfInviter) {
            // 被邀请方的收入提示
            if (activity.viewModel.isAudio()) {
                showCostNoticeOnce(
                    R.string.saved_live_chat_audio_income_noticed2,
                    R.string.live_chat_audio_income_notice
                )
            } else {
                showCostNoticeOnce(
                    R.string.saved_live_chat_video_income_noticed2,
                    R.string.live_chat_video_income_notice
                )
            }
        } else {
            // 其他情况下的支付提示
            if (chat.launchWay == LiveChat.LAUNCH_WAY_INVITE && chat.isMyselfPayer && !isMyselfInviter) {
                // 我支付但不是邀请方时，提示一次
                showCostNoticeOnce(
                    R.string.saved_live_chat_video_invite_cost_noticed,
                    R.string.live_chat_video_invited_cost_notice
                )
            }
        }
    }

    fun updateIncome(income: Int) {
        val chat = activity.viewModel.getCurrentLiveChat() ?: return
        // Payers never see the income figure; it is shown only to the receiving side.
        if (chat.isMyselfPayer) {
            controlBinding.incomeText.visibility = View.GONE
        } else {
            controlBinding.incomeText.visibility = View.VISIBLE
            controlBinding.incomeText.text = CommonUtils.getFormattedString(R.string.income_num3, income)
        }
    }

    fun setVideoView(view: View) {
        // Clearing first leaves the container with one child and detaches a view it already holds,
        // so the same root can be added again without the parent-already-set exception.
        chattingBinding.controlContainer.removeAllViews()
        chattingBinding.controlContainer.addView(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared() {
        // Resets the gift lanes and releases the rich animations before unregistering, so no
        // animation outlives the activity.
        normalGiftAnimator.reset()
        specialGiftAnimator.releaseAll()

        activity.lifecycle.removeObserver(this)
    }

    fun clearSpecialGift() {
        specialGiftAnimator.onGiftEnd()
    }

    fun resizeSmallWindow() {
        // The cast assumes the publish view sits in a FrameLayout; any other parent would throw a
        // ClassCastException.
        val params = chattingBinding.videoViewPublish.layoutParams as FrameLayout.LayoutParams
        params.height = ExtensionsKt.scaleToInt(245f)
        params.width = ExtensionsKt.scaleToInt(137f)
        params.topMargin = CommonUtils.getStatusBarHeight()
        chattingBinding.videoViewPublish.layoutParams = params
    }

    fun updateLayoutMode() {
        // Audio calls show the centered avatar and name, while video calls hide them in favor of
        // the top name.
        if (activity.viewModel.isAudio()) {
            chattingBinding.ivAvatar.visibility = View.VISIBLE
            chattingBinding.tvCenterName.visibility = View.VISIBLE
            chattingBinding.tvNameTop.visibility = View.GONE
        } else {
            chattingBinding.ivAvatar.visibility = View.GONE
            chattingBinding.tvCenterName.visibility = View.GONE
            chattingBinding.tvNameTop.visibility = View.VISIBLE
        }

        // The hint is hidden in both modes.
        chattingBinding.tvHint.visibility = View.GONE

        setVideoView(controlBinding.root)
    }
}
