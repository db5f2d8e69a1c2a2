/*
 * Chat message about a behavior on a moment, whose description depends on behaviorType. For type 2
 * it fills a sent or received string resource with the gift name. Any other type returns the
 * payload content as is.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.R
import com.obnetix.app.model.db.SavedChatMessageObject
import com.pelmebex.bidding.CommonUtils

class ChatMomentBehaviorMessage(
    payload: ChatMomentBehaviorPayload,
    msgObj: SavedChatMessageObject
) : BaseChatMessage<ChatMomentBehaviorPayload>(payload, msgObj) {
    override fun getDescription(): String {
        // behavior type 2 carries a gift
        return if (payload.behaviorType == 2) {
            // A null sender, or one that is not the current user, falls through to the received
            // wording.
            if (msgObj.sender?.isMyself() == true) {
                CommonUtils.getFormattedString(R.string.chat_type_moment_behavior_sent, payload.gift?.name)
            } else {
                CommonUtils.getFormattedString(R.string.chat_type_moment_behavior_received, payload.gift?.name)
            }
        } else {
            payload.content
        }
    }
}
