/*
 * Shows an incoming live-chat invite as a top banner inside the host activity. On construction it
 * registers itself as a lifecycle observer and an EventBus subscriber. Each
 * LivePullLiveChatNewEvent is passed to the inherited show together with showInvite, which fills
 * the banner and remembers the event. Fail or finish events with the remembered chat id remove the
 * banner, and dismissal rejects the remembered invite. ON_DESTROY undoes both registrations.
 */
package com.obnetix.app.ui.livechat.chatting

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.push.LiveChatFailEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFinishEvent
import com.obnetix.app.model.data.livechat.push.LivePullLiveChatNewEvent
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TopApplyController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveChatInviteTopViewManager(
    private val baseActivity: BaseActivity,
    flParent: FrameLayout
) : TopApplyController(baseActivity, flParent), LifecycleObserver {

    /**
     * Holds the most recently shown invite. It is used to match fail and finish events by chat id
     * and to reject on dismissal, and it is never reset in this class.
     */
    private var currentEvent: LivePullLiveChatNewEvent? = null

    init {
        baseActivity.lifecycle.addObserver(this)
        // This registration is paired with the unregister in onDestroy, so the bus does not keep
        // holding this manager and its activity.
        EventBus.getDefault().register(this)
    }

    private fun createInviteDialog(event: LivePullLiveChatNewEvent) = LiveChatPresenter(baseActivity,
            event.liveChat.id, event.chattingUser, event.liveChatNew.streamType, false)

    private fun showInvite(event: LivePullLiveChatNewEvent) {
        this.currentEvent = event
        val streamType = event.liveChatNew.streamType
        // Any stream type other than audio is video.
        val liveChatType = if (streamType == LiveChat.STREAM_TYPE_AUDIO) {
            CommonUtils.getString(R.string.live_chat_audio_invite)
        } else {
            CommonUtils.getString(R.string.live_chat_video_invite)
        }
        topApplyView.acceptStrPlaceHolder = R.string.accept_count_down
        topApplyView.bindSavedUser(event.chattingUser)
        topApplyView.setContent(event.liveChatNew.distanceInfo, liveChatType, {
            // Reject sends the rejection, records the event with its stream type, and then drops
            // the banner.
            createInviteDialog(event).reject()
            LiveChatErrors.trackCallEvent("LiveChatTopAlertReject", streamType)
            removeTopApplyView()
        }, {
            // The banner is removed at once, but the answer screen opens and the host activity
            // finishes only inside the callback passed to acceptLiveChat.
            createInviteDialog(event).acceptLiveChat {
                LiveChatErrors.trackCallEvent("LiveChatTopAlertAccept", streamType)
                LiveChatAnswerActivity.start(event.liveChat, event.chattingUser,
                            event.pushId, true)
                baseActivity.finish()
            }
            removeTopApplyView()
        })
        // Tapping the banner body opens the answer screen with false as its last argument instead
        // of true, without calling acceptLiveChat first.
        RxTransformers.clicks(topApplyView).subscribe {
            LiveChatAnswerActivity.start(event.liveChat, event.chattingUser,
                    event.pushId, false)
            baseActivity.finish()
        }
    }

    override fun onDismissed() {
        // With no invite shown yet there is nothing to reject, so dismissal does nothing.
        currentEvent?.let {
            createInviteDialog(it).reject()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFail(e: LiveChatFailEvent) {
        // When no invite has been shown, the left side is null, so a non-null chat id never
        // matches.
        if (currentEvent?.liveChat?.id == e.liveChatId) {
            removeTopApplyView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveChatFinishEvent(e: LiveChatFinishEvent) {
        if (currentEvent?.liveChat?.id == e.liveChatId) {
            removeTopApplyView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLivePullLiveChatNewEvent(event: LivePullLiveChatNewEvent) {
        show {
            showInvite(event)
        }
        // Tracking runs for every incoming event, whatever show does with the banner.
        LiveChatErrors.trackCallEvent("LiveChatTopAlertShow", event.liveChatNew.streamType)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Reverses both registrations made in init.
        baseActivity.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }
}
