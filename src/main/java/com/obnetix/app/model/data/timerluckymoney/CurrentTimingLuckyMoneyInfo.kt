/*
 * Concrete timing entry whose dialog hook opens the timing variant of LuckyMoneyDialog for its id;
 * the base class sorts higher status first, then smaller ttl.
 */
package com.obnetix.app.model.data.timerluckymoney

import androidx.fragment.app.FragmentManager
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog

class CurrentTimingLuckyMoneyInfo(id: String,
                           sender: BaseUser,
                           status: Int,
                           ttl: Float) : BaseCurrentTimingLuckyMoneyInfo(id, sender, status, ttl) {

    override fun showTimingLuckyMoneyDialog(fm: FragmentManager) {
        LuckyMoneyDialog.showTiming(fm, id)
    }
}
