/*
 * Banner notice button with its text and an optional background.
 */
package com.obnetix.app.model.data.chat

class ChatBannerNoticeButton(
    val text: String,
    val bg: ChatBannerNoticeBackground?
)
