/*
 * Gift lucky money received from a live room user. Opening it shows the red envelope dialog for
 * its id, and it turns into a GiftLuckyMoneyBroadcast for display.
 */
package com.obnetix.app.model.data.broadcast

import androidx.fragment.app.FragmentManager

import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog

class ReceivedGiftLuckyMoney(
        id: String,
        sender: LiveRoomUser,
        fromName: String,
        text: String,
        chatText: String,
        autoPopup: Boolean) : BaseReceivedLuckyMoney(id, sender, fromName, text, chatText, autoPopup) {

    override fun showLuckyMoneyDialog(fm: FragmentManager) {
        LuckyMoneyDialog.showRedEnvelope(fm, id)
    }

    /**
     * Each call creates a new broadcast that reads this object's fields.
     */
    override fun createBroadcast() = GiftLuckyMoneyBroadcast(this)
}
