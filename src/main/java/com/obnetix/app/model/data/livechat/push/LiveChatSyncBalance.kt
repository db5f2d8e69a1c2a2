/*
 * Balance value delivered by a live chat balance sync push.
 */
package com.obnetix.app.model.data.livechat.push

class LiveChatSyncBalance(
    val balance: Int
)
