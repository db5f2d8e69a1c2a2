/*
 * Payload that carries the feedback questions which QuestionsListMessage joins into its
 * description.
 */
package com.obnetix.app.model.data.chat

class QuestionsListPayload(
        val questions: List<ChatFeedbackQuestion>
)
