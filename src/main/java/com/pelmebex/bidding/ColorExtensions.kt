package com.pelmebex.bidding

/** Kotlin form of ColorUtils.parseColor: a server colour string ("#3E55E7") as a colour int. */
fun String?.parseColor(): Int = ColorUtils.parseColor(this)
