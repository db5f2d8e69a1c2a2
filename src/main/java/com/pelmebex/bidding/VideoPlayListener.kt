package com.pelmebex.bidding

/** Told by [FeedVideoAutoPlayer] when its muted or playing state changes. */
interface VideoPlayListener {
    fun onPlayStateChanged()
}
