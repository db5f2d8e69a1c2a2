/*
 * Continuation for a fetched live chat: passes it, with the push result's id, the user and the
 * payload, to LiveChatPushHandler.handleNewEvent, together with a LiveChatIntentLauncher built
 * from the same values as its no-argument follow-up.
 */
package com.pelmebex.bidding

import android.content.Context
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.SavedUser

class LiveChatFetcher(
    private val result: PushBaseResult<*>,
    private val user: SavedUser,
    private val payload: String,
    private val context: Context,
    private val triggeredByClick: Boolean
) : (LiveChat) -> Unit {
    override fun invoke(liveChat: LiveChat) {
        LiveChatPushHandler.handleNewEvent(
            NotificationHelper.gson,
            NotificationHelper.squareService,
            result.id,
            liveChat,
            user,
            payload,
            LiveChatIntentLauncher(result, context, liveChat, user, triggeredByClick)
        )
    }
}
