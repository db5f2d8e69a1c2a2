package com.pelmebex.bidding

import com.obnetix.app.model.data.livechat.push.LiveChatPush
import com.obnetix.app.model.db.SavedUser
import io.realm.Realm

class LiveChatPushSaver(
    private val realm: Realm,
    private val user: SavedUser,
    private val payload: String
) : (LiveChatPush<*>) -> Unit {
    /**
     * Persists the push with the shared NotificationHelper.gson, on the calling thread.
     */
    override fun invoke(liveChatPush: LiveChatPush<*>) {
        LiveChatPushHandler.saveLivePush(realm, NotificationHelper.gson, liveChatPush, user, payload)
    }
}
