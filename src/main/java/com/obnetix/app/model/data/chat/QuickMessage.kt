/*
 * Gson model of a quick chat message that turns its numeric messageType into a typed chat payload
 * and a stored message type. Only text (0), image (1) and voice (5) are handled. Every converter
 * throws IllegalArgumentException for any other value, so callers need isCorrectType to pass
 * before they read payload, getPayloadJson or either saved type.
 */
package com.obnetix.app.model.data.chat

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.media.ImageInfo

class QuickMessage(
        val id: String,
        @SerializedName("message_type") val messageType: Int,
        val text: String,
        val image: QuickChatImage,
        val voice: QuickChatVoice,
        @SerializedName("created_at") val createdAt: String
) {

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VOICE = 5
    }

    /**
     * A new payload object is built on each read. For example, messageType 1 with a 200 by 100
     * image gives ImageChatPayload(ImageInfo(url, height = 100, width = 200), 0f).
     */
    val payload: Any
        get() = when (messageType) {
            TYPE_TEXT -> TextChatPayload(text)
            TYPE_IMAGE -> ImageChatPayload(ImageInfo(image.url, height = image.height, width = image.width), 0f)
            TYPE_VOICE -> VoiceChatPayload(voice.url, voice.duration)
            else -> throw IllegalArgumentException("wrong args")
        }

    /**
     * Serializes whatever payload returns, so it throws for unsupported types as well.
     */
    fun getPayloadJson(gson: Gson): String = gson.toJson(payload)

    /**
     * Maps 0 to 0, 1 to 3 and 5 to 9, the same mapping as savedType.
     */
    val savedChatMessageObjectType: Int
        get() = when (messageType) {
            TYPE_TEXT -> 0
            TYPE_IMAGE -> 3
            TYPE_VOICE -> 9
            else -> throw IllegalArgumentException("wrong args")
        }

    val savedType: Int
        get() = when (messageType) {
            TYPE_TEXT -> 0
            TYPE_IMAGE -> 3
            TYPE_VOICE -> 9
            else -> throw IllegalArgumentException("wrong args")
        }

    /**
     * Checks exactly the three codes that the converters above accept.
     */
    fun isCorrectType() =
            messageType == TYPE_TEXT || messageType == TYPE_IMAGE || messageType == TYPE_VOICE
}
