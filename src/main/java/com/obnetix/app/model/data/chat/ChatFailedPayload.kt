/*
 * Payload of a failed chat message, holding only its system text.
 */
package com.obnetix.app.model.data.chat

class ChatFailedPayload(
    val failedSystemMessage: String
)
