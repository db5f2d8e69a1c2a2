/*
 * Final step after a chat message is saved: hands the message and its user property to the
 * callback, then broadcasts both on the default EventBus, then, if asked, records a troubled
 * warning for the message's session.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject
import io.realm.Realm

class MessageCompletionTask(
    private val callback: (SavedChatMessageObject?, ChattingUserProperty?) -> Unit,
    private val message: SavedChatMessageObject,
    private val userProperty: ChattingUserProperty,
    private val needsWarning: Boolean,
    private val realm: Realm
) : () -> Unit {
    override fun invoke() {
        callback.invoke(message, userProperty)
        // The third flag is true for every message that is not of the system type.
        EventBus.getDefault().post(
            ChatMessageHolder(message, userProperty, !message.isSystemMessageType())
        )
        if (needsWarning) {
            ChatNotifier.saveTroubledWarn(realm, message.sessionId)
        }
    }
}
