package com.pelmebex.bidding

/** Told when a lucky money was opened (LuckyMoneyDetailInjector): its id, the grab result, amount, currency and source. */
interface LuckyMoneyGrabCallback {
    fun onLuckyMoneyGrabbed(id: String?, success: Boolean, grabCount: Int, currencyType: Int, grabbed: Boolean, source: Int)
}
