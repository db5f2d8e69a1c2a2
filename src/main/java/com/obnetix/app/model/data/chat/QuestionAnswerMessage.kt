/*
 * Wraps a question-answer payload with its saved message record; the description is the question
 * text alone, not the answer.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.db.SavedChatMessageObject

class QuestionAnswerMessage(payload: QuestionsAnswerPayload, msgObj: SavedChatMessageObject)
    : BaseChatMessage<QuestionsAnswerPayload>(payload, msgObj) {
    override fun getDescription(): String {
        return payload.question
    }
}
