/*
 * Bundles a gift, a count and a sender for sending, with constructors that fill in the sender and
 * the count.
 */
package com.obnetix.app.model.data.gift

import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.ComboGift
import com.obnetix.app.model.db.Gift

/**
 * 发送礼物时的数据实体类.
 */
class GiftSend(val gift: Gift, val count: Int, val sender: BaseUser) {

    /**
     * Makes the current user, from BaseUser.getMyself(), the sender.
     */
    constructor(gift: Gift, count: Int) : this(gift, count, BaseUser.getMyself())

    /**
     * Takes the count from comboGift.hitCombo.
     */
    constructor(gift: Gift, comboGift: ComboGift) : this(gift, comboGift.hitCombo)
}
