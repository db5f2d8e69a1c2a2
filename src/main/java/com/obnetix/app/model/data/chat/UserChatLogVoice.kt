/*
 * Voice attachment of a chat log: its URL and a non-null duration.
 */
package com.obnetix.app.model.data.chat

class UserChatLogVoice(
        val url: String,
        val duration: Int
)
