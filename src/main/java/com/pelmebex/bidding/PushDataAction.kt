/*
 * Callback at the end of the push chain that forwards the saved message and user property to
 * NotificationHelper.handlePushAction, where either value may be null.
 */
package com.pelmebex.bidding

import android.content.Context
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject

// Processes push data with user property
class PushDataAction(
    private val context: Context,
    private val result: PushBaseResult<*>,
    private val payload: String,
    private val triggeredByClick: Boolean
) : (SavedChatMessageObject?, ChattingUserProperty?) -> Unit {
    override fun invoke(savedChatMessageObject: SavedChatMessageObject?, chattingUserProperty: ChattingUserProperty?) {
        // Any Exception thrown by the handler is logged to Analytics under a fixed name and
        // swallowed, so the caller never sees it.
        try {
            NotificationHelper.handlePushAction(context, result, payload, savedChatMessageObject, chattingUserProperty, triggeredByClick)
        } catch (ex: Exception) {
            Analytics.logError("HandlePushDataActionError", ex)
        }
    }
}
