/*
 * Gson-mapped record of a timed lucky money, exposed through ILuckyMoneyInfo with
 * LuckyMoneyGrabResult as its grab result type. The interface getters forward to the constructor
 * fields, and the JSON keys my_grab and currency_type map onto myGrab and currencyType.
 */
package com.obnetix.app.model.data.timerluckymoney

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabResult
import com.obnetix.app.model.data.user.BaseUser

/**
 * 定时红包数据
 */
class TimingLuckyMoneyInfo(val id: String,
                           var status: Int,
                           val text: String?,
                           val sender: BaseUser,
                           @SerializedName("my_grab") val myGrab: LuckyMoneyGrabResult?,
                           @SerializedName("currency_type") val currencyType: Int,
                           val amount: Int,
                           val ttl: Int) : ILuckyMoneyInfo<LuckyMoneyGrabResult> {

    override val infoSender: BaseUser
        get() = sender

    override val infoStatus: Int
        get() = status

    override val luckyMoneyGrabResult: LuckyMoneyGrabResult?
        get() = myGrab

    override fun showGrabbedDetailUI(): Boolean = true

    /**
     * Copies only status from the running entry; ttl stays as parsed, an Int here but a Float on
     * the entry.
     */
    fun updateInfo(info: BaseCurrentTimingLuckyMoneyInfo) {
        status = info.status
    }

}
