/*
 * Turns saved message records into chat messages for the current user, in the same order. For each
 * message it also cancels the pending job keyed by a hash of its id. If asked, it then refreshes
 * the chatting user from the converted list.
 */
package com.obnetix.app.ui.chat.activity.chat

import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

suspend fun toChatMessagesAction(
    model: ChatPageViewModel,
    savedMessages: List<SavedChatMessageObject>,
    shouldUpdateChattingUser: Boolean
): List<BaseChatMessage<*>> {
    val list = ArrayList<BaseChatMessage<*>>()
    savedMessages.forEachIndexed { _, o ->
        val chatMessage = o.getChatMessage(model.currentUser())
        list.add(chatMessage)
        model.pendingJobs.cancel(CommonUtils.stringHash(chatMessage.msgObj.id))
    }
    if (shouldUpdateChattingUser) {
        val prop = model.getChattingUserProperty()
        // The refresh is skipped when there is no chatting user property, but an empty input list
        // still triggers it.
        if (prop != null) {
            model.refreshChattingUser(list, prop)
        }
    }
    return list
}
