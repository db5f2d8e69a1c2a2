package com.pelmebex.bidding

/**
 * Pause, reset and state of a running accompaniment's tuning (KtvAccompanyController; the live
 * pull room hands it out as its playback controller).
 */
interface TuneControl {

    val isPlaying: Boolean

    fun setPaused(paused: Boolean)

    val isBgmPlaying: Boolean

    val isLivePublishing: Boolean

    fun resetTuneHelper()
}
