/*
 * Voice part of a quick message: its clip URL and duration.
 */
package com.obnetix.app.model.data.chat

class QuickChatVoice(
        val url: String,
        val duration: Int
)
