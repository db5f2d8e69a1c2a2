/*
 * Drives a floating mini-window for a live chat, chosen as an audio or a video layout by
 * dataSource.isStreamTypeZero. It binds its views from floatingView, hands the pull and publish
 * views to the service's stream manager, and observes dataSource LiveData with itself as the
 * lifecycle owner. EventBus events then move it through its states: an established event starts
 * pulling, while fail and finish events set ended, show a reason and schedule a dismiss. A tap
 * reopens the full-screen chat and dismisses the float. release() must be called once the float
 * goes away, to stop observers and the EventBus subscription and to unbind the views.
 */
package com.obnetix.app.ui.livechat

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.obnetix.app.R
import com.obnetix.app.base.SquareApp
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.push.LiveChatEstablishedEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFailEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFinishEvent
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatAnswerActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatStreamManager
import com.obnetix.app.ui.livechat.service.LiveChatService
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.LiveChatUiState
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own LifecycleOwner, so the LiveData observers added in init stay active until
 * release() sets the state to DESTROYED.
 */
class LiveChatFloatViewControl(floatingView: View,
                               private val intentArg: Intent,
                               private val service: LiveChatService,
                               private val liveChat: LiveChat,
                               private val dataSource: LiveChatUiState) :
    LifecycleOwner {
    /**
     * Set to true only by the fail and finish handlers for this chat, and never reset. Once true,
     * taps and duration ticks are ignored, and both refresh methods draw the end state.
     */
    private var ended = false

    /**
     * Moved to RESUMED in init and to DESTROYED in release, which bounds the lifetime of every
     * observe(this) call below.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val unbinder: Unbinder = ButterKnife.bind(this, floatingView)
    private val streamManager: LiveChatStreamManager = service.streamManager

    @BindView(R.id.video_view_publish)
    lateinit var videoViewPublish: TXCloudVideoView

    @BindView(R.id.video_view_pull)
    lateinit var videoViewPull: TXCloudVideoView

    @BindView(R.id.tv_video_content)
    lateinit var tvVideoContent: TextView

    @BindView(R.id.audio_view_pull)
    lateinit var audioViewPull: TXCloudVideoView

    @BindView(R.id.fl_parent)
    lateinit var flParent: FrameLayout

    @BindView(R.id.fl_video)
    lateinit var flVideo: FrameLayout

    @BindView(R.id.fl_audio)
    lateinit var flAudio: FrameLayout

    @BindView(R.id.tv_audio_content)
    lateinit var tvAudioContent: TextView

    @BindView(R.id.iv_audio_icon)
    lateinit var ivAudioIcon: ImageView

    @BindView(R.id.iv_video_icon)
    lateinit var ivVideoIcon: ImageView

    @BindView(R.id.card_view)
    lateinit var cardView: CardView

    @BindView(R.id.video_foreground)
    lateinit var videoForeground: View

    init {
        // The state must be active before observe is called, or the observers would receive no
        // values.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // Registers the @Subscribe handlers below; release() must undo this.
        EventBus.getDefault().register(this)
        ivAudioIcon.setColorFilter(0xFF08C553.toInt())

        if (dataSource.isStreamTypeZero) {
            flAudio.visibility = View.VISIBLE
            flVideo.visibility = View.GONE
            // Duration ticks redraw the audio view only while chatting and not ended.
            dataSource.duration.observe(this) {
                if (!ended && dataSource.isChatting.value == true) {
                    refreshVideoStatus()
                }
            }
            streamManager.setPullView(audioViewPull)
            // Audio mode sets up publishing with true and no view, and pulls into the audio view.
            streamManager.setupPublishView(true, null)
        } else {
            flAudio.visibility = View.GONE
            flVideo.visibility = View.VISIBLE
            streamManager.setPullView(videoViewPull)
            streamManager.setupPublishView(false, videoViewPublish)
            // Video mode starts publishing to liveChat.publishUrl as soon as the float is built.
            streamManager.startPublish(liveChat.publishUrl, false)
        }

        // Changes to isChatting redraw whichever layout is active.
        dataSource.isChatting.observe(this) {
            refreshVideoStatus()
        }

        RxTransformers.clicks(flParent).subscribe {
            if (ended) {
                return@subscribe
            }

            Analytics.trackEvent("LiveChatUnfoldFullScreenClick")
            val appContext = SquareApp.appContext()
            // The inviter flag picks the invite screen or the answer screen for the full-screen
            // chat.
            val chatIntent =
                LiveChatActivity.newIntent(
                    appContext,
                    if (dataSource.inviter) LiveChatInviteActivity::class.java else LiveChatAnswerActivity::class.java,
                    intentArg,
                    liveChat.id)
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            appContext.startActivity(chatIntent)
            // The float is dismissed right after the full-screen activity is launched.
            LiveChatFloatManager.dismissFloat()
        }
    }

    private fun refreshVideoStatus() {
        if (dataSource.isStreamTypeZero) {
            refreshPhoneIcon()
        } else {
            refreshVideoContent()
        }
    }

    /**
     * There are three states. When ended, the foreground and icon are shown and the text is
     * cleared. When chatting, all three are hidden. When waiting, the waiting text is shown, and
     * the foreground is visible only for the non-inviter.
     */
    fun refreshVideoContent() {
        if (ended) {
            videoForeground.visibility = View.VISIBLE
            ivVideoIcon.visibility = View.VISIBLE
            tvVideoContent.text = ""
        } else {
            videoForeground.visibility = View.GONE
            ivVideoIcon.visibility = View.GONE
            if (dataSource.isChatting.value == true) {
                tvVideoContent.text = ""
            } else {
                if (dataSource.inviter) {
                    videoForeground.visibility = View.GONE
                } else {
                    videoForeground.visibility = View.VISIBLE
                }
                tvVideoContent.setText(R.string.live_chat_waiting2)
            }
        }
    }

    /**
     * When ended, the icon switches to the horizontal image, and one fixed color is applied to
     * both the icon and the text. Until then, the icon keeps the color set in init.
     */
    fun refreshPhoneIcon() {
        if (ended) {
            ivAudioIcon.setImageResource(R.drawable.phone_horizontal)
            ivAudioIcon.setColorFilter(0xFFE44D46.toInt())
            tvAudioContent.setTextColor(0xFFE44D46.toInt())
            tvAudioContent.text = ""
        } else {
            if (dataSource.isChatting.value == true) {
                // Requires duration to hold a value whenever isChatting is true, since the value
                // is forced non-null.
                tvAudioContent.text = TimeUtils.formatTotalDuration(dataSource.duration.value!!)
            } else {
                ivAudioIcon.setImageResource(R.drawable.phone_vertical)
                tvAudioContent.setText(R.string.live_chat_waiting2)
            }
        }
    }

    /**
     * The order matters: DESTROYED detaches the observers and unregistering stops events, both
     * before unbind releases the views they would touch.
     */
    fun release() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        EventBus.getDefault().unregister(this)
        unbinder.unbind()
        Analytics.log("LiveChatFloatViewControlRecycle")
    }

    fun updateCornerBackground(x: Int) {
        if (flParent == null) {
            return
        }

        // Only values above 10 select the left-rounded shape. For example, 11 gives left and 10
        // gives right.
        if (x > 10) {
            flParent.setBackgroundResource(R.drawable.shape_rc_f5_corners10_left)
        } else {
            flParent.setBackgroundResource(R.drawable.shape_rc_f5_corners10_right)
        }
    }

    fun scheduleAutoDismiss() {
        // Dismisses the float 1500 ms after an end event, so the reason text stays visible
        // briefly.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
            .compose(RxTransformers.defaultTransformer())
            .subscribe {
                LiveChatFloatManager.dismissFloat()
            }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatEstablished(e: LiveChatEstablishedEvent) {
        // This handler does not filter by chat id. It releases any current player before pulling
        // the low-latency URL, then tells the service that chatting has started.
        streamManager.releasePlayer()
        streamManager.startPull(e.established.lowLatencyPullUrl, dataSource.isStreamTypeZero)
        service.startChatting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFail(e: LiveChatFailEvent) {
        // Events for other chats are ignored.
        if (e.liveChatId != liveChat.id) {
            return
        }

        // ended is set before the refresh so that it draws the end state. That refresh clears the
        // text, which is why the reason is written afterwards.
        ended = true
        refreshVideoStatus()

        // The reason and the inviter side pick the message. For example, "timeout" where this user
        // is the inviter gives live_chat_timeout_myself, and any unlisted reason gives
        // live_chat_ended.
        val reasonId = when (e.fail.reason) {
            "cancel" -> if (e.fail.isMyselfInviter()) {
                R.string.live_chat_cancel_myself
            } else {
                R.string.live_chat_cancel_opposite
            }
            "timeout" -> if (e.fail.isMyselfInviter()) {
                R.string.live_chat_timeout_myself
            } else {
                R.string.live_chat_timeout_opposite
            }
            "reject" -> if (e.fail.isMyselfInviter()) {
                R.string.live_chat_reject_myself
            } else {
                R.string.live_chat_reject_opposite
            }
            else -> {
                R.string.live_chat_ended
            }
        }

        // Writes into the layout that is currently visible, overwriting the text the refresh just
        // cleared.
        if (dataSource.isStreamTypeZero) {
            tvAudioContent.setText(reasonId)
        } else {
            tvVideoContent.setText(reasonId)
        }

        scheduleAutoDismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFinish(e: LiveChatFinishEvent) {
        if (e.liveChatId != liveChat.id) {
            return
        }

        ended = true
        refreshVideoStatus()

        val reason = e.finish.reason
        // Only "hang_up" counts as a normal end. Any other reason, including "no_balance", shows
        // the break message.
        val reasonId = if (reason == "hang_up") {
            R.string.live_chat_ended
        } else {
            R.string.live_chat_break
        }

        if (dataSource.isStreamTypeZero) {
            tvAudioContent.setText(reasonId)
        } else {
            tvVideoContent.setText(reasonId)
        }

        // The purchase screen opens only when the balance ran out and this user is the payer. It
        // uses NEW_TASK for the same reason as the tap handler.
        if (reason == "no_balance" && e.finish.isMyselfPayer) {
            val appContext = SquareApp.appContext()
            Analytics.trackEventWithProperty(
                "OpenPurchase",
                "type",
                if (dataSource.isStreamTypeZero) "liveChatAudioFinishNoBalance" else "liveChatVideoFinishNoBalance"
            )
            val intent = Intent(appContext, PurchaseActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }

        // The float is dismissed after the delay whatever the reason was.
        scheduleAutoDismiss()
    }
}
