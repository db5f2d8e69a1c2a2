/*
 * Runs the inviting side of a one-to-one live chat. When the base activity's chat service
 * connects, the activity either creates a new invite on the server or restores one from intent
 * extras, then shows a cost or income hint and starts publishing while it waits. A server event
 * saying the chat is established leads checkChatStatus to fetch the chat; on status 4,
 * onStreamUrlsReady clears the pending result and starts playback. The companion's start checks
 * that no publisher screen or floating chat is active and that permissions are granted before it
 * launches the activity.
 */
package com.obnetix.app.ui.livechat.chatting

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obnetix.app.R
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.databinding.CustomLiveChatControlInviteBinding
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.LiveChatCreateRequest
import com.obnetix.app.model.data.livechat.LiveChatCreateResult
import com.obnetix.app.model.data.livechat.push.LiveChatEstablishedEvent
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.custom.live.beauty.dialog.BeautyMenuDialog
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.Permission
import com.pelmebex.bidding.PermissionRequester
import com.pelmebex.bidding.PermissionUtils2
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils

class LiveChatInviteActivity : LiveChatActivity(), LiveChatErrors.CostListener {

    private lateinit var inviteBinding: CustomLiveChatControlInviteBinding

    /**
     * Set by showCreateResult and cleared in onStreamUrlsReady, so a non-null value means the
     * invite is still waiting for the other side to join.
     */
    private var createResult: LiveChatCreateResult? = null

    /**
     * Shows the hint row and paints it as a cost, the same way showCreateResult does when this
     * user pays.
     */
    override fun onCostUpdated(costPerMin: Int) {
        inviteBinding.llHint.visibility = View.VISIBLE
        showCost(costPerMin)
    }

    override fun onStreamUrlsReady(publishUrl: String, lowLatencyPullUrl: String) {
        super.onStreamUrlsReady(publishUrl, lowLatencyPullUrl)
        // Cleared before the stream starts, so prepareChatUi stops copying a stale waiting-state
        // result into the intent.
        createResult = null
        onStreamStarted()
        applyStreamUrl(lowLatencyPullUrl)
    }

    override fun prepareChatUi() {
        // Stores the pending result in this activity's own intent under the key recoverChat reads
        // back; nothing is written while createResult is null.
        createResult?.let { intent.putExtra(EXTRA_KEY_LIVE_CHAT_CREATE_RESULT, it) }
    }

    override fun onChatServiceConnected(chatBinder: LiveChatService.LocalBinder) {
        super.onChatServiceConnected(chatBinder)
        // startInviteActivity sets this flag only when it is given a create result. A missing
        // timestamp is logged as "0".
        if (intent.getBooleanExtra("com.obnetix.app.EXTRA_KEY_IS_RECOVERED", false)) {
            Analytics.logEventWithParam(
                "LiveChatInviteRecover",
                "recoverTimestampFrom",
                intent.getLongExtra("com.obnetix.app.EXTRA_KEY_RECOVER_TIMESTAMP", 0).toString()
            )
            prepareRecover()
            recoverChat()
        } else {
            initUi()
            createInviteChat()
        }
        // Runs on both branches as soon as the requests are sent, before any server reply arrives.
        onChatStarted()
    }

    /**
     * On the recovery path this runs only when the restored chat is still in status 0.
     */
    private fun initUi() {
        initBinding()
        setupChatService()
    }

    private fun createInviteChat() {
        val streamType = viewModel.streamType
        val user = viewModel.chattingUser

        // The request carries the chatting user's id, the stream type and the purpose extra.
        squareService.createLiveChat(
            LiveChatCreateRequest(user.id, streamType, getPurpose())
        )
            .compose(RxTransformers.applySchedulers())
            .subscribe({ result: LiveChatCreateResult ->
                if (isFinishing) {
                    cancelChat(result.id)
                } else {
                    showCreateResult(result)
                }

            }, { t: Throwable ->
                if (!isFinishing) {
                    // A 403 goes to the shared error handler. Any other failure shows a
                    // bad-network toast and closes the screen. Failures that arrive after
                    // finishing are ignored.
                    if (ApiUtils.getHttpStatusCode(t) == 403) {
                        LiveChatErrors.ErrorHandler.handleError(this, t, streamType, user, true)
                    } else {
                        ToastUtils.showToast(R.string.live_chat_bad_network)
                        finishSelf()
                    }
                }
            })

    }

    private fun cancelChat(liveChatId: String) {
        squareService.cancelLiveChatting(liveChatId)
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                // After a successful cancel the view model drops its current chat. A failed cancel
                // is only logged.
                viewModel.liveChat.value = null
            }, {
                Analytics.logError("InviteCancelLiveChatError", it)
            })
    }

    private fun getPurpose(): String {
        // Falls back to "default" when no purpose extra is present. showCreateResult gives
        // "random_match" its own treatment.
        return intent.getStringExtra(EXTRA_KEY_PURPOSE) ?: "default"
    }

    private fun initBinding() {
        inviteBinding = CustomLiveChatControlInviteBinding.inflate(layoutInflater).apply {
            // Click streams are subscribed each time the binding is inflated.
            RxTransformers.clicks(llCancel).subscribe { cancelInvite() }
            RxTransformers.clicks(llPretty).subscribe { onBeautyClick() }
            this.viewModel = this@LiveChatInviteActivity.viewModel
        }
        liveChatUI.setVideoView(inviteBinding.root)
        liveChatUI.showControls()
        // Minimizing first goes through the overlay-permission check.
        chattingBinding.ivMinimize.setOnClickListener { checkOverlayPermission() }
    }

    private fun showCreateResult(result: LiveChatCreateResult) {
        createResult = result
        // The create result holds data for more than one stream type, so the chat is picked by the
        // current stream type.
        viewModel.liveChat.value =
            result.getLiveChat(viewModel.streamType)
        inviteBinding.llHint.visibility = View.VISIBLE
        // A paying user sees the cost per minute in yellow. Otherwise the income icon and income
        // text are shown in white.
        if (result.isMyselfPayer) {
            showCost(result.costPerMin)
        } else {
            inviteBinding.ivPay.setImageResource(R.drawable.live_chat_income)
            inviteBinding.tvHint.text = viewModel.getIncomePerMinText()
            inviteBinding.tvHint.setTextColor(Color.WHITE)
        }
        // The cost notice is skipped only for random matches.
        if (getPurpose() != "random_match") {
            liveChatUI.checkCostNotice(true)
        }
        // The waiting text depends on launchWay: a direct invite gets its own message, and any
        // other launch way gets the generic waiting text.
        if (result.launchWay == LiveChat.LAUNCH_WAY_INVITE) {
            // 直接邀请
            chattingBinding.tvHint.setText(R.string.live_chat_waiting_invite)
        } else {
            // 匹配
            chattingBinding.tvHint.setText(R.string.live_chat_waiting)
        }
        // Publishing is skipped when no stream manager exists.
        streamManager?.startPublish(result.publishUrl, viewModel.isAudio())
    }

    private fun showCost(costPerMin: Int) {
        inviteBinding.ivPay.setImageResource(R.drawable.live_chat_cost)
        inviteBinding.tvHint.text = viewModel.getCostPerMinText(costPerMin)
        // The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long and toInt() turns it into
        // the packed ARGB int that setTextColor expects.
        inviteBinding.tvHint.setTextColor(0xFFF8E71C.toInt())
    }

    override fun handleLiveChatEstablished(e: LiveChatEstablishedEvent) {
        super.handleLiveChatEstablished(e)
        val liveChatId = e.liveChatId
        // Events for any other chat id are ignored.
        if (liveChatId != viewModel.getCurrentLiveChat()?.id) {
            return
        }
        checkChatStatus()
    }

    private fun checkChatStatus() {
        // The !! relies on the current chat that handleLiveChatEstablished matched just before
        // this call. The request is bound to the activity lifecycle.
        squareService.getLiveChatInfo(viewModel.getCurrentLiveChat()!!.id)
            .compose(RxTransformers.bindLifecycle<LiveChat>(this))
            .subscribe({
                viewModel.liveChat.value = it
                // Status 4 is the only status treated as ready to stream. Any other status ends
                // the screen with a toast.
                if (it.status == 4) {
                    onStreamUrlsReady(it.publishUrl, it.lowLatencyPullUrl)
                } else {
                    ToastUtils.showToast(R.string.live_chat_ended)
                    finishSelf()
                }
            }, {
                Analytics.logError("getLiveChatInfoErrorInInviteCheck", it)
                ToastUtils.showToast(R.string.live_chat_bad_network)
                finishSelf()
            })
    }

    private fun cancelInvite() {
        // Any server-side chat is cancelled, and the screen closes whether or not a chat exists.
        val chat = viewModel.getCurrentLiveChat()
        if (chat != null) {
            cancelChat(chat.id)
        }
        finishSelf()
    }

    private fun recoverChat() {
        prepareRecover()
        // startInviteActivity writes this id together with the recovery flag. The !! throws if the
        // id is absent.
        val liveChatId = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_RECOVER_LIVE_CHAT_ID")!!
        squareService.getLiveChatInfo(liveChatId)
            .compose(RxTransformers.bindLifecycle<LiveChat>(this))
            .subscribe({ chat: LiveChat ->
                val result: LiveChatCreateResult? =
                    intent.getParcelableExtra(EXTRA_KEY_LIVE_CHAT_CREATE_RESULT)
                viewModel.liveChat.value = chat
                // Status 0 with a saved result resumes the waiting UI, and status 4 goes straight
                // to streaming. Status 0 without a saved result falls through to the ended branch.
                if (chat.status == 0 && result != null) {
                    initUi()
                    showCreateResult(result)
                } else if (chat.status == 4) {
                    onStreamUrlsReady(chat.publishUrl, chat.lowLatencyPullUrl)

                } else {
                    ToastUtils.showToast(R.string.live_chat_ended)
                    finishSelf()
                }
            }, {
                Analytics.logError("InviteRecoverLiveChatError", it)
                ToastUtils.showToast(R.string.live_chat_bad_network)
                finishSelf()
            })
    }

    fun onBeautyClick() {
        Analytics.logEvent("LiveChatVideoCallingBeautyButtonClick")
        BeautyMenuDialog.show(this)
    }

    companion object LiveChatInviteActivityCompanion {
        const val EXTRA_KEY_PURPOSE = "com.obnetix.app.EXTRA_KEY_PURPOSE"
        const val EXTRA_KEY_LIVE_CHAT_CREATE_RESULT = "com.obnetix.app.EXTRA_KEY_LIVE_CHAT_CREATE_RESULT"

        /**
         * Passing a result turns the launch into a recovery: it adds the flag, the chat id and the
         * result itself to the intent.
         */
        private fun startInviteActivity(
            activity: AppCompatActivity,
            user: SavedUser,
            streamType: Int,
            purpose: String,
            result: LiveChatCreateResult? = null
        ) {
            Analytics.logEventWithExtras("LiveChatInviteActivityStarted", null)
            val intent = Intent(activity, LiveChatInviteActivity::class.java).apply {
                putExtra("com.obnetix.app.EXTRA_KEY_CHATTING_USER", user)
                putExtra("com.obnetix.app.EXTRA_KEY_STREAM_TYPE", streamType)
                putExtra("com.obnetix.app.EXTRA_KEY_IS_INVITER", true)
                putExtra(EXTRA_KEY_PURPOSE, purpose)
                if(result != null) {
                    putExtra("com.obnetix.app.EXTRA_KEY_IS_RECOVERED", true)
                    putExtra("com.obnetix.app.EXTRA_KEY_RECOVER_LIVE_CHAT_ID", result.id)
                    putExtra(EXTRA_KEY_LIVE_CHAT_CREATE_RESULT, result)
                }
            }
            activity.startActivity(intent)
        }

        fun checkPermissions(
            activity: AppCompatActivity,
            streamType: Int,
            granted: () -> Unit,
            checkAgain: () -> Unit
        ) {
            // Live chat is refused while a stack activity is visible or while a floating chat
            // control is set.
            if (SquareLifeManager.visibleStackActivity != null) {
                ToastUtils.showToast(R.string.not_allow_live_chatting_while_is_publisher)
                return
            }
            if (LiveChatFloatManager.isFloatControlSet()) {
                ToastUtils.showToast(R.string.not_allow_while_live_chatting)
                return
            }
            // After the notice, the combined permission result decides the next step. If granted,
            // the granted callback runs. If rationale should be shown, a denied dialog appears
            // whose confirm invokes checkAgain. Otherwise the never-ask dialog is shown.
            PermissionUtils2.requestPermissionWithNotice(
                activity,
                R.string.permission_pre_notice_camera_audio_storage,
                {
                    PermissionRequester(activity).requestEachCombined(
                        *LiveChatActivity.permissionsFor(streamType)
                    ).subscribe { permission: Permission ->
                        when {
                            permission.granted -> granted.invoke()
                            permission.shouldShowRequestPermissionRationale -> PermissionUtils2.showPermissionDeniedDialogWithConfirm(activity) { _, _ -> checkAgain.invoke() }
                            else -> PermissionUtils2.showNeverAskDialogSimple(activity)
                        }
                    }
                },
                null
            )
        }

        fun start(
            activity: AppCompatActivity,
            chattingUser: SavedUser,
            streamType: Int,
            purpose: String,
            result: LiveChatCreateResult? = null
        ) {
            // checkAgain calls start again, so the guards and the permission request run once more
            // after the user confirms the denied dialog.
            checkPermissions(
                activity,
                streamType,
                granted = { startInviteActivity(activity, chattingUser, streamType, purpose, result) },
                checkAgain = { start(activity, chattingUser, streamType, purpose, result) }
            )
        }
    }
}
