/*
 * Gift variant of the timing entry: equality by id and status-then-ttl ordering come from the
 * base, but its dialog hook opens the auto grab result view for its id.
 */
package com.obnetix.app.model.data.timerluckymoney.gift

import androidx.fragment.app.FragmentManager
import com.obnetix.app.model.data.timerluckymoney.BaseCurrentTimingLuckyMoneyInfo
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog

class CurrentTimingGiftLuckyMoneyInfo(
        id: String,
        sender: BaseUser,
        status: Int,
        ttl: Float) : BaseCurrentTimingLuckyMoneyInfo(id, sender, status, ttl) {

    override fun showTimingLuckyMoneyDialog(fm: FragmentManager) {
        LuckyMoneyDialog.showAutoGrabResult(fm, id)
    }
}
