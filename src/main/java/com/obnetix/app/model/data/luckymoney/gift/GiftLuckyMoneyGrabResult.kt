/*
 * Carries the single Gift received from a gift grab.
 */
package com.obnetix.app.model.data.luckymoney.gift

import com.obnetix.app.model.db.Gift

class GiftLuckyMoneyGrabResult(val gift: Gift)
