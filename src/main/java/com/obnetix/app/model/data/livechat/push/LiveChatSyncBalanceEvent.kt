/*
 * Pairs a live chat id with its synced balance payload.
 */
package com.obnetix.app.model.data.livechat.push

class LiveChatSyncBalanceEvent(
    val liveChatId: String,
    val balance: LiveChatSyncBalance
)
