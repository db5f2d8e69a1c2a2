/*
 * Follow-up that opens the live chat answer screen for a push, and only when the result is marked
 * as a push and the app is not in the foreground.
 */
package com.pelmebex.bidding

import android.content.Context
import android.content.Intent
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.livechat.chatting.LiveChatAnswerActivity

class LiveChatIntentLauncher(
    private val result: PushBaseResult<*>,
    private val context: Context,
    private val liveChat: LiveChat,
    private val user: SavedUser,
    private val triggeredByClick: Boolean
) : () -> Unit {
    override fun invoke() {
        // For a non-push result or a foreground app, nothing is started and nothing is logged.
        if (result.isPush && !SquareLifeManager.isForeground) {
            val pushIntent = LiveChatAnswerActivity.createIntent(context, liveChat, user, null, false)
            // The fourth argument is the negation of triggeredByClick, so a click-triggered run
            // passes false there.
            NotificationHelper.startPushIntent(context, pushIntent, result, !triggeredByClick, false)
            Analytics.logEvent("LiveChatHandlePushIntent", "triggeredByClick", triggeredByClick.toString())
        }
    }
}
