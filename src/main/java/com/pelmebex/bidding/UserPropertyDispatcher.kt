/*
 * Continuation run once a chatting user property is available; it queues, on the notification
 * worker, a call to LiveChatPushHandler.handlePush with the raw payload. handlePush gets two
 * follow-ups: a LiveChatFetcher, which leads on to the intent launch, and a LiveChatPushSaver,
 * which stores the push in the realm. Every value the chain needs is captured in fields at
 * construction.
 */
package com.pelmebex.bidding

import android.content.Context
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedUser
import io.realm.Realm

class UserPropertyDispatcher(
    private val payload: String,
    private val result: PushBaseResult<*>,
    private val user: SavedUser,
    private val context: Context,
    private val triggeredByClick: Boolean,
    private val realm: Realm
) : (ChattingUserProperty) -> Unit {
    companion object {
        fun handleLiveChatPush(
            payload: String,
            result: PushBaseResult<*>,
            user: SavedUser,
            context: Context,
            triggeredByClick: Boolean,
            realm: Realm
        ) {
            // The same user and payload go to both follow-ups, and the shared gson and service
            // come from NotificationHelper.
            LiveChatPushHandler.handlePush(
                NotificationHelper.gson,
                NotificationHelper.squareService,
                payload,
                LiveChatFetcher(result, user, payload, context, triggeredByClick),
                LiveChatPushSaver(realm, user, payload)
            )
        }
    }

    /**
     * The property argument is ignored; handling is queued on NotificationHelper.workerThread instead of
     * running inline.
     */
    override fun invoke(chattingUserProperty: ChattingUserProperty) {
        val worker = NotificationHelper.getWorkerThread()
        worker.post {
            handleLiveChatPush(payload, result, user, context, triggeredByClick, realm)
        }
    }
}
