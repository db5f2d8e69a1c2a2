package com.pelmebex.bidding

import com.obnetix.app.model.db.Accompany

/**
 * The accompaniment's playback as the showing places of a multi-mode live group follow it
 * (MultiModePlaceManager): it starts with its audio or background audio, moves on, starts and ends,
 * and my own publish starts.
 */
interface PlaybackCallback {

    fun updateAccompanyTime(accompany: Accompany?, currentMs: Long, totalMs: Long)

    fun startAccompanyAudio(accompany: Accompany, audioPath: String, loopCount: Int)

    fun playBackgroundAccompany(accompany: Accompany, backgroundAudioPath: String, vulgarAttach: String?)

    fun updateAccompanyProgress(accompany: Accompany, currentMs: Long, totalMs: Long)

    fun onAccompanyStart(accompany: Accompany)

    fun onAccompanyEnd(accompany: Accompany)

    /** My publish at a place has started: its mute state, my show, and the pending accompany start. */
    fun onMyPublishStarted(muteAfterStart: Boolean)
}
