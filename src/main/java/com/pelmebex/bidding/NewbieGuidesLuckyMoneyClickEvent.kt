package com.pelmebex.bidding

/**
 * Posted when the newbie guide lucky money button is tapped, with the guide state at that moment.
 */
class NewbieGuidesLuckyMoneyClickEvent(val guideState: Int)
