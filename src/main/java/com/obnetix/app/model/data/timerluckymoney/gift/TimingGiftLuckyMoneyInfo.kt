/*
 * Gson-mapped record of a timed gift lucky money, exposed through ILuckyMoneyInfo with
 * GiftLuckyMoneyGrabResult as its grab result type. Unlike the plain record it carries a
 * GiftLuckyMoneyStrategy instead of currency type and amount, and its ttl is a mutable Float like
 * the running entries.
 */
package com.obnetix.app.model.data.timerluckymoney.gift

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyStrategy
import com.obnetix.app.model.data.timerluckymoney.BaseCurrentTimingLuckyMoneyInfo
import com.obnetix.app.model.data.timerluckymoney.ILuckyMoneyInfo
import com.obnetix.app.model.data.user.BaseUser

class TimingGiftLuckyMoneyInfo(
        val id: String,
        var status: Int,
        val text: String?,
        val sender: BaseUser,
        @SerializedName("my_grab") val myGrab: GiftLuckyMoneyGrabResult?,
        val strategy: GiftLuckyMoneyStrategy,
        var ttl: Float) : ILuckyMoneyInfo<GiftLuckyMoneyGrabResult> {

    override val infoSender: BaseUser
        get() = sender

    override val infoStatus: Int
        get() = status

    override val luckyMoneyGrabResult: GiftLuckyMoneyGrabResult?
        get() = myGrab

    override fun showGrabbedDetailUI(): Boolean = true

    /**
     * Only status is taken from the running entry; the local ttl is left untouched.
     */
    fun updateInfo(info: BaseCurrentTimingLuckyMoneyInfo) {
        status = info.status
    }

}
