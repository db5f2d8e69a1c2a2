/*
 * Payload of a text message, where content is the text itself.
 */
package com.obnetix.app.model.data.chat

class TextChatPayload(val content: String)
