package com.pelmebex.bidding

import com.obnetix.app.model.db.Accompany

/**
 * The accompaniment's playback as the showing places of a multi-mode live group follow it
 * (MultiModePlaceManager): it starts with its audio or background audio, moves on, starts and ends,
 * and plays or pauses.
 */
interface PlaybackCallback {

    fun updateAccompanyTime(accompany: Accompany?, currentMs: Long, totalMs: Long)

    fun startAccompanyAudio(accompany: Accompany, audioPath: String, loopCount: Int)

    fun playBackgroundAccompany(accompany: Accompany, backgroundAudioPath: String, vulgarAttach: String?)

    fun updateAccompanyProgress(accompany: Accompany, currentMs: Long, totalMs: Long)

    fun onAccompanyStart(accompany: Accompany)

    fun onAccompanyEnd(accompany: Accompany)

    fun onPlayingStateChanged(isPlaying: Boolean)
}
