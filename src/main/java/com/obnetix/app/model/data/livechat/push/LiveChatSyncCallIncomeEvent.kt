/*
 * Pairs a live chat id with its synced call income payload.
 */
package com.obnetix.app.model.data.livechat.push

class LiveChatSyncCallIncomeEvent(
    val liveChatId: String,
    val income: LiveChatSyncCallIncome
)
