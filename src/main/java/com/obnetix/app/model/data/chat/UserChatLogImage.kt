/*
 * Image attachment of a chat log, where width and height may be null.
 */
package com.obnetix.app.model.data.chat

class UserChatLogImage(
        val url: String,
        val width: Int?,
        val height: Int?
)
