/*
 * Gift lucky money record that maps its own fields onto the shared ILuckyMoneyInfo contract, with
 * GiftLuckyMoneyGrabResult as its grab-result type.
 */
package com.obnetix.app.model.data.luckymoney.gift

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.timerluckymoney.ILuckyMoneyInfo
import com.obnetix.app.model.data.user.BaseUser

class GiftLuckyMoneyInfo(
        val id: String,
        val status: Int,
        val text: String?,
        val sender: BaseUser,
        @SerializedName("my_grab") val myGrabbed: GiftLuckyMoneyGrabResult?,
        val strategy: GiftLuckyMoneyStrategy
) : ILuckyMoneyInfo<GiftLuckyMoneyGrabResult> {

    override val infoSender: BaseUser
        get() = sender

    override val infoStatus: Int
        get() = status

    override val luckyMoneyGrabResult: GiftLuckyMoneyGrabResult?
        get() = myGrabbed

    /**
     * Returns true unconditionally for every gift lucky money.
     */
    override fun showGrabbedDetailUI(): Boolean {
        return true
    }
}
