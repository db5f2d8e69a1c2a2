/*
 * Image part of a quick message: its URL, width and height.
 */
package com.obnetix.app.model.data.chat

class QuickChatImage(
        val url: String,
        val width: Int,
        val height: Int
)
