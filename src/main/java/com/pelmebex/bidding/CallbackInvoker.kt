/*
 * Error handler that ignores the throwable it receives and, on the notification worker thread,
 * reports the original message to the callback with a null user property.
 */
package com.pelmebex.bidding

import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject

class CallbackInvoker(
    private val callback: (SavedChatMessageObject?, ChattingUserProperty?) -> Unit,
    private val message: SavedChatMessageObject
) : (Throwable) -> Unit {
    /**
     * The throwable is never inspected or passed on, so the callback sees only the message paired
     * with null.
     */
    override fun invoke(throwable: Throwable) {
        val worker = NotificationHelper.getWorkerThread()
        worker.post {
            invokeCallback(callback, message)
        }
    }

    companion object {
        fun invokeCallback(
            callback: (SavedChatMessageObject?, ChattingUserProperty?) -> Unit,
            message: SavedChatMessageObject
        ) {
            callback.invoke(message, null)
        }
    }
}
