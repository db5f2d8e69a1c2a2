/*
 * Holds the text of a single chat feedback question.
 */
package com.obnetix.app.model.data.chat

class ChatFeedbackQuestion(
    val question: String
)
