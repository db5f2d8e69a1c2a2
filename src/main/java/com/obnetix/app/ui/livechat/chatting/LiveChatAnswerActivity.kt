/*
 * Runs the receiving side of a live chat. When the chat service binds, it reads the chat and the
 * peer from the intent, builds a presenter, and takes one of three paths: recovery, already
 * accepted, or showing the accept/reject controls. Each path fetches the chat again from
 * squareService and branches on its status. Status 0 keeps the invitation open, status 4 moves on
 * to streaming, and any other status or a network error shows a toast and finishes. A pre-check
 * requests permissions and starts publishing before the user taps accept.
 */
package com.obnetix.app.ui.livechat.chatting

import android.content.Context
import android.content.Intent
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.databinding.CustomLiveChatControlAnswerBinding
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.custom.live.beauty.dialog.BeautyMenuDialog
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.NotificationHelper
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.RxTransformers
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

class LiveChatAnswerActivity : LiveChatActivity() {

    /**
     * Set to true as soon as preCheckChat sees status 0 and has called requestPermission. After
     * that, an accept click goes straight to acceptChat without fetching the chat again.
     */
    private var preChecked: Boolean = false
    /**
     * Assigned in onChatServiceConnected before startChatFlow runs, so every path that reads it
     * sees the intent's copy.
     */
    private lateinit var liveChat: LiveChat
    private lateinit var answerManager: LiveChatPresenter

    override fun onResume() {
        super.onResume()
        // Runs on every resume. It returns early when the intent carries no push id.
        cancelPushNotification()
    }

    /**
     * Order matters here: the layout is updated first, then the local stream is published (audio
     * only when viewModel.isAudio()), and then the remote low-latency URL is played.
     */
    override fun onStreamUrlsReady(publishUrl: String, lowLatencyPullUrl: String) {
        super.onStreamUrlsReady(publishUrl, lowLatencyPullUrl)
        updateVideoLayout()
        streamManager?.startPublish(publishUrl, viewModel.isAudio())
        applyStreamUrl(lowLatencyPullUrl)
    }

    override fun onChatServiceConnected(chatBinder: LiveChatService.LocalBinder) {
        super.onChatServiceConnected(chatBinder)
        // The !! throws if the intent lacks the chat or the user extra, so launchers need the
        // extras that createIntent puts in.
        liveChat = intent.getParcelableExtra<LiveChat>(EXTRA_LIVE_CHAT)!!
        val chattingUser = intent.getParcelableExtra<SavedUser>("com.obnetix.app.EXTRA_KEY_CHATTING_USER")!!
        // Seeds the view model with the intent's copy. Each later getLiveChatInfo result
        // overwrites it with fresh server data.
        viewModel.liveChat.value = liveChat
        answerManager = LiveChatPresenter(
            this,
            liveChat.id,
            chattingUser,
            viewModel.streamType,
            true
        )
        // Must come after answerManager is assigned, because setupControls and preCheckChat call
        // into it.
        startChatFlow(chatBinder)
    }

    /**
     * Left empty here; this activity builds its controls in setupControls instead.
     */
    override fun prepareChatUi() {
        // Do nothing
    }

    private fun startChatFlow(chatBinder: LiveChatService.LocalBinder) {
        // The recovery flag is checked first. If both recovery and already-accept are set,
        // recovery wins.
        if (intent.getBooleanExtra("com.obnetix.app.EXTRA_KEY_IS_RECOVERED", false)) {
            // Defaults to 0 when the extra is absent. It is only sent as an analytics parameter.
            val recoverTimestamp = intent.getLongExtra("com.obnetix.app.EXTRA_KEY_RECOVER_TIMESTAMP", 0)
            Analytics.trackWithParam(
                "LiveChatAnswerRecover", "recoverTimestampFrom",
                recoverTimestamp.toString()
            )
            prepareRecover()
            // Fetches by the recover chat id extra, not by liveChat.id.
            recoverChat()
        } else if (intent.getBooleanExtra(EXTRA_ALREADY_ACCEPT, false)) {
            onChatAccepted()
            loadChatAndStream()
        } else {
            setupControls()
        }
    }

    private fun loadChatAndStream() {
        squareService.getLiveChatInfo(liveChat.id)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe(Consumer { chat ->
                viewModel.liveChat.value = chat
                // Only status 4 continues to streaming. For example, a chat that is still at
                // status 0 or has already ended toasts "ended" and closes.
                if (chat.status == 4) {
                    onStreamUrlsReady(chat.publishUrl, chat.lowLatencyPullUrl)
                } else {
                    ToastUtils.show(R.string.live_chat_ended)
                    finishSelf()
                }
            }, Consumer<Throwable> { e ->
                Analytics.trackError("getLiveChatInfoErrorInAnswerCheck", e)
                ToastUtils.show(R.string.live_chat_bad_network)
                finishSelf()
            })
    }

    private fun recoverChat() {
        // The !! throws if a recovering intent omits the chat id.
        val recoverChatId = intent.getStringExtra("com.obnetix.app.EXTRA_KEY_RECOVER_LIVE_CHAT_ID")!!
        squareService.getLiveChatInfo(recoverChatId)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe(Consumer { chat ->
                viewModel.liveChat.value = chat
                // A recovered chat can resume in three ways. Status 0 shows the invitation again,
                // status 4 marks the chat accepted and resumes both streams, and anything else
                // ends the activity.
                if (chat.status == 0) {
                    setupControls()
                } else if (chat.status == 4) {
                    onChatAccepted()
                    onStreamUrlsReady(chat.publishUrl, chat.lowLatencyPullUrl)
                } else {
                    ToastUtils.show(R.string.live_chat_ended)
                    finishSelf()
                }
            }, Consumer<Throwable> { e ->
                Analytics.trackError("AnswerRecoverLiveChatError", e)
                ToastUtils.show(R.string.live_chat_bad_network)
                finishSelf()
            })
    }

    private fun setupControls() {
        // A new binding is inflated each time this runs, and its root replaces the video view
        // below.
        val answerBinding = CustomLiveChatControlAnswerBinding.inflate(layoutInflater)
        RxView.clicks(answerBinding.acceptLayout)
            .subscribe {
                Analytics.trackWithParams("LiveChatAnswerActivityAcceptClicked", null)
                if (preChecked) {
                    acceptChat()
                } else {
                    // Here acceptChat is passed as the permission callback, so it runs only after
                    // permission is granted and publishing has started.
                    preCheckChat { acceptChat() }
                }
            }

        RxView.clicks(answerBinding.rejectLayout)
            .subscribe { rejectChat() }

        RxView.clicks(answerBinding.prettyLayout)
            .subscribe {
                Analytics.track("LiveChatVideoCallingBeautyButtonClick")
                BeautyMenuDialog.show(this)
            }

        answerBinding.viewModel = viewModel

        // The paying side sees a cost per minute with a yellow hint. The other side sees income
        // with a white hint. The colours are ARGB ints.
        if (liveChat.isMyselfPayer) {
            answerBinding.payIcon.setImageResource(R.drawable.live_chat_cost)
            answerBinding.hintText.text = viewModel.getCostPerMinText(liveChat.costPerMin)
            answerBinding.hintText.setTextColor(0xFFF8E71C.toInt())
        } else {
            answerBinding.payIcon.setImageResource(R.drawable.live_chat_income)
            answerBinding.hintText.text = viewModel.getIncomePerMinText()
            answerBinding.hintText.setTextColor(0xFFFFFFFF.toInt())
        }

        liveChatUI.setVideoView(answerBinding.root)
        liveChatUI.showControls()
        // Audio chats always get the audio invite hint. Video chats launched by invite get the
        // yellow invite hint, and other video chats get the plain video hint.
        if (viewModel.isAudio()) {
            chattingBinding.tvHint.setText(R.string.live_chat_invite_audio)
            chattingBinding.tvHint.setTextColor(0xCCFFFFFF.toInt())
        } else {
            if (liveChat.launchWay == LiveChat.LAUNCH_WAY_INVITE) {
                chattingBinding.tvHint.setText(R.string.live_chat_video_invite_chatting_hint)
                chattingBinding.tvHint.setTextColor(0xFFF8E71C.toInt())
            } else {
                chattingBinding.tvHint.setText(R.string.live_chat_invite_video)
                chattingBinding.tvHint.setTextColor(0xCCFFFFFF.toInt())
            }
        }

        // The pre-check starts immediately without a callback, so permissions and publishing can
        // begin while the invitation is still showing.
        preCheckChat()
    }

    /**
     * The onAccept callback is optional. It runs only inside the permission callback, after
     * onChatAccepted and startPublish. If the status is not 0 or the request fails, the screen
     * closes instead.
     */
    private fun preCheckChat(onAccept: (() -> Unit)? = null) {
        squareService.getLiveChatInfo(liveChat.id)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe(Consumer { chat ->
                if (chat.status == 0) {
                    updateVideoLayout()
                    // The work that needs permission (cost notice, accepted state, publishing with
                    // chat.publishUrl) sits inside this callback.
                    answerManager.requestPermission {
                        Analytics.trackWithParams("LiveChatPreCheckedPermissionGrated", null)
                        liveChatUI.checkCostNotice(false)
                        onChatAccepted()
                        streamManager?.startPublish(chat.publishUrl, viewModel.isAudio())
                        onAccept?.invoke()
                    }
                    preChecked = true
                    Analytics.trackWithParams("LiveChatPreChecked", null)
                } else {
                    ToastUtils.show(R.string.live_chat_ended)
                    finishSelf()
                }
            }, Consumer<Throwable> { e ->
                Analytics.trackError("getLiveChatInfoErrorInAnswerPreCheck", e)
                ToastUtils.show(R.string.live_chat_bad_network)
                finishSelf()
            })
    }

    private fun acceptChat() {
        // Once the presenter reports acceptance, loadChatAndStream fetches the chat again and
        // streams only if its status is now 4.
        answerManager.acceptLiveChat {
            LiveChatErrors.trackCallEvent("LiveChatFullScreenAccept", viewModel.streamType)
            loadChatAndStream()
        }
    }

    private fun rejectChat() {
        // This does not finish the activity itself.
        answerManager.reject()
        LiveChatErrors.trackCallEvent("LiveChatFullScreenReject", viewModel.streamType)
    }

    private fun cancelPushNotification() {
        val pushId = intent.getStringExtra(EXTRA_PUSH_ID) ?: return
        // The notification is cancelled by the id that CommonUtils.stringHash derives from the
        // push id string.
        val id = CommonUtils.stringHash(pushId)
        NotificationHelper.cancelNotification(applicationContext, id)
    }

    companion object {

        const val EXTRA_LIVE_CHAT = "com.obnetix.app.EXTRA_KEY_LIVE_CHAT"

        const val EXTRA_ALREADY_ACCEPT = "com.obnetix.app.EXTRA_KEY_ALREADY_ACCEPT"
        const val EXTRA_PUSH_ID = "com.obnetix.app.EXTRA_KEY_PUSH_ID"

        /**
         * This starts from the application context, which is why createIntent adds
         * FLAG_ACTIVITY_NEW_TASK: Android requires that flag when an activity is started from a
         * non-activity context.
         */
        fun start(liveChat: LiveChat, chattingUser: SavedUser, pushId: String, alreadyAccept: Boolean) {
            val context = SquareApp.instance
            val intent = createIntent(context, liveChat, chattingUser, pushId, alreadyAccept)
            context.startActivity(intent)
        }

        /**
         * Marks the user as the receiver with is-inviter set to false, and copies the stream type
         * from the chat.
         */
        fun createIntent(
            context: Context,
            liveChat: LiveChat,
            chattingUser: SavedUser,
            pushId: String?,
            alreadyAccept: Boolean
        ): Intent {
            val intent = Intent(context, LiveChatAnswerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_LIVE_CHAT, liveChat)
            intent.putExtra("com.obnetix.app.EXTRA_KEY_CHATTING_USER", chattingUser)
            intent.putExtra("com.obnetix.app.EXTRA_KEY_STREAM_TYPE", liveChat.streamType)
            intent.putExtra("com.obnetix.app.EXTRA_KEY_IS_INVITER", false)
            intent.putExtra(EXTRA_ALREADY_ACCEPT, alreadyAccept)
            // The push id may be null, in which case cancelPushNotification does nothing.
            intent.putExtra(EXTRA_PUSH_ID, pushId)
            return intent
        }
    }
}
