package com.pelmebex.bidding

/** Told by [FeedVideoAutoPlayer] when the auto-played list position changes. */
interface PlayingPositionCallback {
    fun onPlayingPositionChanged(oldPosition: Int, newPosition: Int)
}
