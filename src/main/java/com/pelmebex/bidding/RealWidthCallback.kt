package com.pelmebex.bidding

/** Told the width a row of medals really takes once it is laid out (RectMedalGroup.bindMedals). */
fun interface RealWidthCallback {
    fun notifyRealWidth(width: Int)
}
