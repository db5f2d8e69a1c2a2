/*
 * Continuation for a fetched chat log: it queues, on the notification worker, a call to
 * ChatNotifier.savePushMessage with the realm, push result, log and raw payload. The callback is
 * not called at this step; it is wrapped in a SavedMessageHandler, which ChatNotifier gets as the
 * next link of the chain.
 */
package com.pelmebex.bidding

import com.obnetix.app.model.data.chat.UserChatLog
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject
import io.realm.Realm

class ChatLogHandler(
    private val realm: Realm,
    private val result: PushBaseResult<*>,
    private val payload: String,
    private val callback: (SavedChatMessageObject?, ChattingUserProperty?) -> Unit
) : (UserChatLog?) -> Unit {
    companion object {
        fun saveChatLog(
            realm: Realm,
            result: PushBaseResult<*>,
            userChatLog: UserChatLog?,
            payload: String,
            callback: (SavedChatMessageObject?, ChattingUserProperty?) -> Unit
        ) {
            // The last argument is the continuation that receives the saved message; it carries
            // the same realm, result and callback.
            ChatNotifier.savePushMessage(
                realm,
                result,
                userChatLog,
                payload,
                SavedMessageHandler(realm, result, callback)
            )
        }
    }

    /**
     * The chat log may be null and is passed on as is; saving is queued on
     * NotificationHelper.workerThread.
     */
    override fun invoke(userChatLog: UserChatLog?) {
        val worker = NotificationHelper.workerThread
        worker.execute {
            saveChatLog(realm, result, userChatLog, payload, callback)
        }
    }
}
