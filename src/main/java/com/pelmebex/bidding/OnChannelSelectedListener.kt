package com.pelmebex.bidding

/** The live show channel screen: a channel of its list was chosen. */
interface OnChannelSelectedListener {
    fun selectChannel(position: Int)
}
