/*
 * Turns live-chat push JSON into app actions. handlePush reads only the event name and chat id,
 * then either re-fetches a "new" chat and passes it on or hands every other push to the caller.
 * saveLivePush then decodes the typed payload for each known event, writes Realm records and
 * notices for "finish" and "fail", and posts an EventBus event. handleNewEvent uses the
 * SquareLifeManager screen flags to reject an incoming chat, send it to a live pull or group
 * screen, or open the answer screen. The companion holds no state, so calls share only those flags
 * and the default EventBus.
 */
package com.pelmebex.bidding

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.push.LiveChatEstablished
import com.obnetix.app.model.data.livechat.push.LiveChatEstablishedEvent
import com.obnetix.app.model.data.livechat.push.LiveChatEventVisual
import com.obnetix.app.model.data.livechat.push.LiveChatFail
import com.obnetix.app.model.data.livechat.push.LiveChatFailEvent
import com.obnetix.app.model.data.livechat.push.LiveChatFinish
import com.obnetix.app.model.data.livechat.push.LiveChatFinishEvent
import com.obnetix.app.model.data.livechat.push.LiveChatNew
import com.obnetix.app.model.data.livechat.push.LiveChatPush
import com.obnetix.app.model.data.livechat.push.LiveChatSyncBalance
import com.obnetix.app.model.data.livechat.push.LiveChatSyncBalanceEvent
import com.obnetix.app.model.data.livechat.push.LiveChatSyncCallIncome
import com.obnetix.app.model.data.livechat.push.LiveChatSyncCallIncomeEvent
import com.obnetix.app.model.data.livechat.push.LivePullLiveChatNewEvent
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livechat.chatting.LiveChatAnswerActivity
import com.obnetix.app.ui.livechat.chatting.LiveChatErrors
import io.realm.Realm
import org.greenrobot.eventbus.EventBus

class LiveChatPushHandler {
    companion object {
        fun <T> parseLiveChatPush(gson: Gson, json: String, clazz: Class<T>): LiveChatPush<T> {
            // Gson would lose T through the plain class literal, so a LiveChatPush type with clazz
            // as its argument is built here and the payload is decoded as clazz.
            return gson.fromJson(json, ParameterizedTypeImpl(LiveChatPush::class.java, arrayOf<java.lang.reflect.Type>(clazz)))
        }

        fun handlePush(gson: Gson,
                               squareService: SquareService,
                               json: String,
                               handleNew: (LiveChat) -> Unit,
                               handleOther: (LiveChatPush<*>) -> Unit) {
            // The envelope is decoded without a payload type, so only event and id are read here.
            val push = gson.fromJson(json, LiveChatPush::class.java)

            Analytics.logKeyValueEvent("LiveChatPushHandlerHandlePush", "event", push.event)
            if (push.event == "new") {
                // The callback runs later, after the request finishes. If the request fails,
                // fetchLiveChat only logs the error and neither lambda runs.
                fetchLiveChat(squareService, push.id) {
                    // Only a fetched chat with status 0 reaches handleNew. Any other status, for
                    // example 2, is logged as discarded together with its id and status.
                    if (it.status == 0) {
                        handleNew(it)
                    } else {
                        Analytics.logEvent(
                                "DiscardLiveChatPush",
                                mapOf("liveChatId" to it.id, "status" to it.status.toString())
                        )
                    }
                }
            } else {
                handleOther(push)
            }
        }

        fun saveLivePush(realm: Realm,
                         gson: Gson,
                         liveChatPush: LiveChatPush<*>,
                         chattingUser: SavedUser,
                         json: String) {
            // With no profile, the method returns before any decoding, saving, posting or logging.
            if (MyProfileStore.isProfileMissing()) {
                return
            }

            val liveChatId = liveChatPush.id
            // An unknown event matches no branch, so nothing is decoded or posted, but it is still
            // logged at the end.
            when (liveChatPush.event) {
                "established" -> {
                    val visual = parseLiveChatPush(gson, json, LiveChatEstablished::class.java).payload
                    EventBus.getDefault().post(LiveChatEstablishedEvent(liveChatId, visual))
                }

                "sync_balance" -> {
                    val visual = parseLiveChatPush(gson, json, LiveChatSyncBalance::class.java).payload
                    EventBus.getDefault().post(LiveChatSyncBalanceEvent(liveChatId, visual))
                }

                "finish" -> {
                    val visual = parseLiveChatPush(gson, json, LiveChatFinish::class.java).payload
                    // Only the reason "hang_up" sets the pre-rejected flag passed to
                    // saveLiveChatEvent. Every other reason passes false.
                    val isPreRejected = (visual.reason == "hang_up")
                    ChatNotifier.saveLiveChatEvent(realm, chattingUser, json, visual.streamType, isPreRejected,
                            resolveUser(chattingUser, visual))

                    // Both conditions must hold. A payer whose call ended for lack of balance gets
                    // a toast and a saved notice, and the callee gets neither.
                    if (visual.reason == "no_balance" && visual.isMyselfPayer) {
                        ToastUtils.showToast(R.string.live_chat_finish_no_balance_toast)
                        ChatNotifier.saveNotice(realm, chattingUser, CommonUtils.getString(R.string.live_chat_finish_no_balance_notice))
                    }

                    // 被叫方的通话收益提示
                    if (!visual.isMyselfPayer) {
                        // The stream type only picks between the audio and video strings. Both are
                        // formatted with callIncome.
                        if (visual.isAudioStream) {
                            ChatNotifier.saveNotice(realm, chattingUser, CommonUtils.getFormattedString(R.string.live_chat_income_summary_audio, visual.callIncome))
                        } else {
                            ChatNotifier.saveNotice(realm, chattingUser, CommonUtils.getFormattedString(R.string.live_chat_income_summary_video, visual.callIncome))
                        }
                    }
                    // This is posted after the record and any notices are saved.
                    EventBus.getDefault().post(LiveChatFinishEvent(liveChatId, visual))
                }

                "sync_call_income" -> {
                    val visual = parseLiveChatPush(gson, json, LiveChatSyncCallIncome::class.java).payload
                    EventBus.getDefault().post(LiveChatSyncCallIncomeEvent(liveChatId, visual))
                }

                "fail" -> {
                    val visual = parseLiveChatPush(gson, json, LiveChatFail::class.java).payload
                    // A failed chat is always saved with the pre-rejected flag set to false.
                    ChatNotifier.saveLiveChatEvent(realm, chattingUser, json, visual.streamType, false, resolveUser(chattingUser, visual))
                    EventBus.getDefault().post(LiveChatFailEvent(liveChatId, visual))
                }
            }

            Analytics.logEvent("LiveChatPushHandle", mapOf("liveChatId" to liveChatId, "event" to liveChatPush.event))
        }

        fun handleNewEvent(gson: Gson,
                           squareService: SquareService,
                           pushId: String,
                           liveChat: LiveChat,
                           chattingUser: SavedUser,
                           json: String,
                           onLiveChatAnswerActivityStarted: () -> Unit) {

            // The payload is decoded before branching because both the pull-screen event and the
            // call tracking use it.
            val visual = parseLiveChatPush(gson, json, LiveChatNew::class.java).payload
            val hasPlayingActivity = SquareLifeManager.hasPlayingActivity
            val hasLiveChatActivity = SquareLifeManager.hasLiveChatActivity
            val isLivePullActivityInTop = SquareLifeManager.isLivePullOnTop
            val isLiveGroupActivityInTop = SquareLifeManager.isLiveGroupOnTop
            Analytics.logEvent("LiveChatPushHandlerHandleNewEvent", mapOf(
                    "json" to json,
                    "hasPublishingMedia" to hasPlayingActivity.toString(),
                    "isLiveChattingExists" to hasLiveChatActivity.toString(),
                    "isLivePullActivityInTop" to isLivePullActivityInTop.toString(),
                    "isLiveGroupActivityInTop" to isLiveGroupActivityInTop.toString()))


            // If media is playing or a live chat screen already exists, the new chat is rejected.
            // Both subscribe handlers are empty, so a failed reject goes unnoticed and the
            // callback is not called.
            if (hasPlayingActivity || hasLiveChatActivity) {
                squareService.rejectLiveChatting(liveChat.id)
                        .compose(RxTransformers.applySchedulers())
                        .subscribe({ }, { })
            } else {
                // When a live pull or group screen is on top, that screen receives the chat
                // through EventBus instead of the full-screen answer page.
                if (isLivePullActivityInTop || isLiveGroupActivityInTop) {
                    EventBus.getDefault().post(LivePullLiveChatNewEvent(pushId, liveChat, chattingUser, visual))
                } else {
                    // The callback runs before the answer screen is started.
                    onLiveChatAnswerActivityStarted()

                    LiveChatAnswerActivity.start(liveChat, chattingUser, pushId, false)
                    LiveChatErrors.trackCallEvent("LiveChatFullScreenShow", visual.streamType)
                }
            }
        }

        // The inviter's own user is shown when the current user started the chat
        fun resolveUser(user: SavedUser, visual: LiveChatEventVisual): SavedUser {
            return if (visual.isMyselfInviter()) {
                // The !! throws if getMyself returns null while the current user is the inviter.
                SavedUser.getMyself()!!
            } else {
                user
            }
        }

        /**
         * The returned subscription is discarded, so the request cannot be cancelled, and function
         * may run after the caller is gone.
         */
        @SuppressLint("CheckResult")
        fun fetchLiveChat(service: SquareService, chatId: String, function: (LiveChat) -> Unit) {
            // Only a successful response calls function. An error is logged under its own key.
            service.getLiveChatInfo(chatId)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe({ function(it) }, { Analytics.logError("getLiveChatInfoErrorInPushHandler", it) })
        }
    }
}
