/*
 * Turns a failed live-chat HTTP call into visible and stored effects. handleError reads the error
 * code from the response body and, depending on it, shows toasts, writes chat events or notices to
 * Realm, opens the purchase screen and may close the chat screen. Each Realm write opens the
 * default instance and closes it right after. On the inviting side, the balance and busy paths run
 * after a five-second timer composed with RxTransformers.bindLifecycle instead of running at once.
 * trackCallEvent separately maps the chat type to a stream-type label for analytics.
 */
package com.obnetix.app.ui.livechat.chatting

import android.app.Activity
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.chat.ChatSpansNoticePayload
import com.obnetix.app.model.data.error.LiveChatErrorInfo
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.push.LiveChatPush
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.finance.PurchaseActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ChatNotifier
import com.pelmebex.bidding.ChatSessionManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import io.reactivex.Observable
import io.realm.Realm
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class LiveChatErrors {


    /**
     * The activity passed to handleError may implement this to receive the per-minute cost from a
     * balance error. Activities that don't implement it are skipped by the `as?` cast.
     */
    interface CostListener {
        /**
         * @param costPerMin 每分钟费用
         */
        fun onCostUpdated(costPerMin: Int)
    }

    companion object ErrorHandler {
        /**
         * The costListener parameter is a separate callback that takes the error message. It is
         * used only for error code 3 and is unrelated to the CostListener interface.
         */
        fun handleError(activity: BaseActivity,
                        t: Throwable,
                        liveChatType: Int,
                        chattingUser: SavedUser,
                        exitWhenFailed: Boolean,
                        costListener: ((String) -> Unit)? = null) {
            val networkHelper = ApiUtils()
            val gson = Gson()
            // Marks the caller as the inviting side, which decides below whether balance and busy
            // handling is delayed.
            val invite = activity is LiveChatInviteActivity

            val realm = Realm.getDefaultInstance()
            val session = ChatSessionManager.getOrCreateSession(realm, chattingUser)
            // sessionId is copied out before realm.close(). If session is a managed Realm object,
            // it can't be read once its Realm is closed.
            val sessionId = session.sessionId
            realm.close()

            // Only an HttpException is handled here, also when it comes as the cause (the callers'
            // ApiUtils.getHttpStatusCode reads it there too); any other throwable returns before
            // any error code is read.
            val httpException = t as? HttpException ?: t.cause as? HttpException ?: return
            val errorBody = networkHelper.parseErrorBody(httpException.response(), LiveChatErrorInfo::class.java)
            // Codes other than 0 to 3 match no branch, so nothing happens for them.
            when (errorBody.errorCode) {
                // 余额不足
                1 -> {
                    (activity as? CostListener)?.onCostUpdated(errorBody.costPerMin)
                    // Kept as a lambda so the same steps can run at once or after the timer. It
                    // records the cancel event and notice, shows a toast, opens the purchase
                    // screen with an event label, then closes the chat screen if asked.
                    val exitChat = {
                        sendNoBalanceNotice(gson, sessionId, liveChatType, errorBody.costPerMin, chattingUser)
                        val event = when {
                            // Type 0 takes the audio toast and labels. Any other value, for
                            // example 2, takes the video branch.
                            liveChatType == 0 -> {
                                ToastUtils.showToast(R.string.live_chat_need_pay_toast_audio)
                                when {
                                    // The label is passed to PurchaseActivity. An activity that is
                                    // neither the invite nor the answer screen passes an empty
                                    // string.
                                    activity is LiveChatInviteActivity -> "liveChatAudioCalling"
                                    activity is LiveChatAnswerActivity -> "liveChatAudioAnswering"
                                    else -> ""
                                }
                            }
                            else -> {
                                ToastUtils.showToast(R.string.live_chat_need_pay_toast_video)
                                when {
                                    activity is LiveChatInviteActivity -> "liveChatVideoCalling"
                                    activity is LiveChatAnswerActivity -> "liveChatVideoAnswering"
                                    else -> ""
                                }
                            }
                        }
                        PurchaseActivity.start(activity,event)
                        if (exitWhenFailed) {
                            finishChat(activity)
                        }
                    }
                    // Only the inviter waits 5 seconds before acting; every other caller acts at
                    // once.
                    if (invite) {
                        Observable.timer(5, TimeUnit.SECONDS)
                                .compose(RxTransformers.bindLifecycle(activity))
                                .subscribe {
                                    exitChat()
                                }
                    } else {
                        exitChat()
                    }
                }
                // 对方忙
                2 -> {
                    // The busy failure is saved as a live chat event with the same flag and user
                    // arguments as the cancel event in sendNoBalanceNotice.
                    val exitWhenBusy = {
                        ToastUtils.showMessage(errorBody.message)
                        val busy = LiveChatPush.getFail(LiveChat.fakeId, "busy", liveChatType)
                        val busyPayload = gson.toJson(busy)
                        val realm = Realm.getDefaultInstance()
                        ChatNotifier.saveLiveChatEvent(realm, chattingUser, busyPayload, liveChatType, true, SavedUser.getMyself())
                        realm.close()
                        if (exitWhenFailed) {
                            finishChat(activity)
                        }
                    }

                    if (invite) {
                        Observable.timer(5, TimeUnit.SECONDS)
                                .compose(RxTransformers.bindLifecycle(activity))
                                .subscribe {
                                    exitWhenBusy()
                                }
                    } else {
                        exitWhenBusy()
                    }
                }

                // 以通知形式保存错误信息
                0 -> {
                    // The server message becomes a notice in the chat with chattingUser, and no
                    // toast is shown.
                    val realm = Realm.getDefaultInstance()
                    ChatNotifier.saveNotice(realm, chattingUser, errorBody.message)
                    realm.close()
                    if (exitWhenFailed) {
                        finishChat(activity)
                    }
                }

                // 交给回调处理，没有回调时直接提示
                3 -> {
                    // When a callback is given, no toast is shown, so showing the message is left
                    // to the callback.
                    if (costListener != null) {
                        costListener(errorBody.message)
                    } else {
                        ToastUtils.showMessage(errorBody.message)
                    }
                    if (exitWhenFailed) {
                        finishChat(activity)
                    }
                }
            }
        }

        private fun finishChat(activity: Activity) {
            // LiveChatActivity is closed through its own finishSelf. Every other activity uses the
            // standard finish.
            if (activity is LiveChatActivity) {
                activity.finishSelf()
            } else {
                activity.finish()
            }
        }

        fun trackCallEvent(eventName: String, liveChatType: Int) {
            // This is the same type split as handleError, except that an unknown type gives an
            // empty label instead of the video one.
            val streamType = when (liveChatType) {
                0 -> "audio"
                1 -> "video"
                else -> ""
            }
            Analytics.trackEvent(eventName, "streamType", streamType)
        }

        /**
         * 发出没有足够余额的通知
         */
        private fun sendNoBalanceNotice(gson: Gson, sessionId: String?, liveChatType: Int, costPerMin: Int, chattingUser: SavedUser) {
            // Without a session id nothing is written, not even the cancel event.
            if (sessionId != null) {
                val failedPush = LiveChatPush.getFail(LiveChat.fakeId, "cancel", liveChatType)
                val failedPayload = gson.toJson(failedPush)
                val realm = Realm.getDefaultInstance()
                ChatNotifier.saveLiveChatEvent(realm, chattingUser, failedPayload, liveChatType, true, SavedUser.getMyself())

                // costPerMin is formatted into the string resource first, and the result is then
                // parsed by Gson as JSON. For example, a cost of 30 is inserted before parsing.
                val noticePayload = gson.fromJson(CommonUtils.getFormattedString(if (liveChatType == 0)
                    R.string.live_chat_no_balance_notice_audio
                else
                    R.string.live_chat_no_balance_notice_video, costPerMin),
                        ChatSpansNoticePayload::class.java)
                // The notice is stored by session id, while the cancel event above is stored by
                // user. Both writes share one Realm instance, which is closed afterwards.
                ChatNotifier.saveSpansNotice(realm, sessionId, noticePayload)

                realm.close()
            }
        }

    }

}
