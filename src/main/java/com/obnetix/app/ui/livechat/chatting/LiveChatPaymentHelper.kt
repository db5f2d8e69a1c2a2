/*
 * Turns a failed live-chat HTTP call into the matching reaction: a toast, a chat message or
 * notice, the purchase screen, and optionally closing the chat. handleError reads the chat session
 * id from Realm, parses the error body and branches on its error code. On the invite screen, the
 * payment and busy reactions run after a five-second timer tied to the activity's lifecycle. Each
 * branch that sends something opens its own default Realm instance and closes it afterwards, and
 * finishChat is the shared exit for every branch.
 */
package com.obnetix.app.ui.livechat.chatting

import android.app.Activity

import com.google.gson.Gson
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.Analytics
import com.obnetix.app.ChatMessageSender
import com.obnetix.app.ChatSessionLoader
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.chat.ChatSpansNoticePayload
import com.obnetix.app.model.data.error.LiveChatErrorInfo
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livechat.push.LiveChatPush
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.finance.PurchaseActivity

import io.reactivex.Observable
import io.realm.Realm

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

class LiveChatPaymentHelper {
    companion object {
        /**
         * Type 0 is reported as audio and 1 as video; any other type sends an empty streamType
         * value.
         */
        fun trackStreamEvent(eventName: String, type: Int) {
            Analytics.track(eventName, "streamType", if (type == 0) "audio" else if (type == 1) "video" else "")
        }

        private fun sendNoBalanceNotice(gson: Gson, sessionId: String?, type: Int, costPerMin: Int, chattingUser: SavedUser) {
            // With a null session id nothing is sent at all, not even the cancel push to the other
            // user.
            if (sessionId != null) {
                val realm = Realm.getDefaultInstance()
                // The cancel failure push is serialized and sent to the chatting user before the
                // local notice is added.
                val paymentError = gson.toJson(LiveChatPush.getFail(LiveChat.fakeId, "cancel", type))
                ChatMessageSender.sendMessage(realm, chattingUser, paymentError, type, true, SavedUser.getMyself())
                // The formatted string resource is then parsed as JSON into
                // ChatSpansNoticePayload, so the resource must hold valid JSON for that class;
                // type 0 picks the audio text and every other type the video text.
                val errorMessageStr = CommonUtils.getString(if (type == 0) R.string.live_chat_no_balance_notice_audio else R.string.live_chat_no_balance_notice_video, costPerMin)
                val errorMessage = gson.fromJson(errorMessageStr, ChatSpansNoticePayload::class.java)
                ChatMessageSender.sendNotice(realm, sessionId, errorMessage)
                realm.close()
            }
        }

        /**
         * Runs in a fixed order: notice and cancel push, toast, purchase screen, then the optional
         * finish.
         */
        private fun showPayRequiredDialog(activity: BaseActivity, gson: Gson, type: Int, sessionId: String?, chattingUser: SavedUser, finishActivity: Boolean, errorInfo: LiveChatErrorInfo) {
            sendNoBalanceNotice(gson, sessionId, type, errorInfo.costPerMin, chattingUser)
            val from: String
            if (type == 0) {
                ToastUtils.showToast(R.string.live_chat_need_pay_toast_audio)
                // The tag names the screen and stream, so type 1 on LiveChatAnswerActivity gives
                // liveChatVideoAnswering; other activities give an empty tag.
                from = when (activity) {
                    is LiveChatInviteActivity -> "liveChatAudioCalling"
                    is LiveChatAnswerActivity -> "liveChatAudioAnswering"
                    else -> ""
                }
            } else {
                ToastUtils.showToast(R.string.live_chat_need_pay_toast_video)
                from = when (activity) {
                    is LiveChatInviteActivity -> "liveChatVideoCalling"
                    is LiveChatAnswerActivity -> "liveChatVideoAnswering"
                    else -> ""
                }
            }
            // The purchase screen is started before the chat is finished.
            PurchaseActivity.start(activity, from)
            if (finishActivity) {
                finishChat(activity)
            }
        }

        /**
         * Expects an HttpException whose body parses to LiveChatErrorInfo; the cast throws for any
         * other throwable.
         */
        fun handleError(activity: BaseActivity, throwable: Throwable, type: Int, chattingUser: SavedUser, finishActivity: Boolean, action: ((message: String) -> Unit)? = null) {
            val apiUtils = ApiUtils()
            val gson = Gson()

            val realm = Realm.getDefaultInstance()
            // Only the session id string is kept, so the Realm instance can be closed straight
            // away.
            val sessionId = ChatSessionLoader.loadSession(realm, chattingUser).sessionId
            realm.close()

            val httpException = throwable as HttpException
            var isInvite = activity is LiveChatInviteActivity
            val errorInfo = apiUtils.parseBody(httpException.response(), LiveChatErrorInfo::class.java)
            // Error codes other than 0 to 3 produce no reaction.
            when (errorInfo.errorCode) {
                // payment required
                1 -> {
                    (activity as? PriceListener)?.onPriceChanged(errorInfo.costPerMin)

                    // The listener gets the new per-minute cost first, so it is updated even while
                    // the dialog waits on the timer.
                    val showDialogAction = {
                        showPayRequiredDialog(activity, gson, type, sessionId, chattingUser, finishActivity, errorInfo)
                    }

                    if (isInvite) {
                        // On the invite screen the reaction runs only after five seconds, through
                        // a timer composed with the activity's lifecycle.
                        Observable.timer(5, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(activity)).subscribe {
                            showDialogAction()
                        }
                    } else {
                        showDialogAction()
                    }
                }
                // callee busy
                2 -> {
                    // Busy callee: shows the server message, sends a busy failure push to the
                    // other user, then optionally finishes.
                    val showDialogAction = {
                        ToastUtils.showToast(errorInfo.message)
                        val replyMessage = gson.toJson(LiveChatPush.getFail(LiveChat.fakeId, "busy", type))
                        val replyRealm = Realm.getDefaultInstance()
                        ChatMessageSender.sendMessage(replyRealm, chattingUser, replyMessage, type, true, SavedUser.getMyself())
                        replyRealm.close()
                        if (finishActivity) {
                            finishChat(activity)
                        }
                    }

                    if (isInvite) {
                        Observable.timer(5, TimeUnit.SECONDS).compose(RxTransformers.bindToLifecycle(activity)).subscribe { showDialogAction() }
                    } else {
                        showDialogAction()
                    }
                }
                // Code 0 posts the server message into the conversation as plain text.
                0 -> {
                    val replyRealm = Realm.getDefaultInstance()
                    ChatMessageSender.sendText(replyRealm, chattingUser, errorInfo.message)
                    replyRealm.close()
                    if (finishActivity) {
                        finishChat(activity)
                    }
                }
                3 -> {
                    // Code 3 hands the message to the caller's action when one is given, otherwise
                    // it is shown as a toast.
                    if (action == null) {
                        ToastUtils.showToast(errorInfo.message)
                    } else {
                        action(errorInfo.message)
                    }
                    if (finishActivity) {
                        finishChat(activity)
                    }
                }
            }
        }

        private fun finishChat(activity: Activity){
            // LiveChatActivity is closed through leave(); every other activity simply finishes.
            if(activity is LiveChatActivity){
                activity.leave()
            }else{
                activity.finish()
            }

        }
    }

    /**
     * Implemented by activities that show the call price; it is called only for error code 1, with
     * costPerMin.
     */
    interface PriceListener {
        fun onPriceChanged(price: Int)
    }
}
