/*
 * Continuation for a message saved from a push: passes it to NotificationHelper.saveSavedMessage
 * with the maybeTroubled flag read from the push result's system announcement and with the
 * callback unchanged.
 */
package com.pelmebex.bidding

import com.obnetix.app.model.data.push.PushBaseResult
import com.obnetix.app.model.db.ChattingUserProperty
import com.obnetix.app.model.db.SavedChatMessageObject
import io.realm.Realm

class SavedMessageHandler(
    private val realm: Realm,
    private val result: PushBaseResult<*>,
    private val callback: (SavedChatMessageObject?, ChattingUserProperty?) -> Unit
) : (SavedChatMessageObject) -> Unit {
    override fun invoke(savedChatMessageObject: SavedChatMessageObject) {
        NotificationHelper.saveSavedMessage(
            realm,
            savedChatMessageObject,
            result.sysAnnouncement.maybeTroubled,
            callback
        )
    }
}
