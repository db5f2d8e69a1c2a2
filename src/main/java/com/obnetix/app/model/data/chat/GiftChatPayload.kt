/*
 * Carries the single gift info that a gift chat message wraps.
 */
package com.obnetix.app.model.data.chat

class GiftChatPayload(
        val gift: ChatGiftInfo
)
