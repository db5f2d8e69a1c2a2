/*
 * Chat message for a list of feedback questions; its description joins each question's text,
 * adding a trailing "、" after every entry.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class QuestionsListMessage(
        payload: QuestionsListPayload,
        msgObj: SavedChatMessageObject
) :
        BaseChatMessage<QuestionsListPayload>(payload, msgObj) {
    override fun getDescription(): String {
        var description = ""
        payload.questions.forEach {
            // The separator follows the last question too, so two questions "A" and "B" give
            // "A、B、", and an empty list gives an empty string.
            description += it.question + "、"
        }
        return description
    }
}
