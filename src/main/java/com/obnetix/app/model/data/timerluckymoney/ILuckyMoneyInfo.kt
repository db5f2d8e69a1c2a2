/*
 * Common read view over a lucky money record, typed by its grab result kind.
 */
package com.obnetix.app.model.data.timerluckymoney

import com.obnetix.app.model.data.user.BaseUser

interface ILuckyMoneyInfo<GRAB_RESULT> {
    val infoSender: BaseUser
    val infoStatus: Int
    val luckyMoneyGrabResult: GRAB_RESULT?

    fun showGrabbedDetailUI(): Boolean
}
