/*
 * Builds a broadcast from a received gift lucky money, keeping that lucky money's id and remark
 * text.
 */
package com.obnetix.app.model.data.broadcast

import android.text.TextUtils

class GiftLuckyMoneyBroadcast(giftLuckyMoney: ReceivedGiftLuckyMoney) : BroadcastWithUser(giftLuckyMoney.sender, giftLuckyMoney.fromName, giftLuckyMoney.chatText, "") {

    val luckyMoneyId = giftLuckyMoney.id

    val luckyMoneyRemark = giftLuckyMoney.text

    override fun canShowProfile() = TextUtils.isEmpty(fromName)

    override fun getUIFromName(): String {
        // When fromName is empty this falls back to the sender's own name, which is the same case
        // where canShowProfile returns true.
        return if (TextUtils.isEmpty(fromName)) from.name!! else fromName!!
    }
}
