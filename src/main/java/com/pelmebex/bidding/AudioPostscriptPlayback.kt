package com.pelmebex.bidding

import com.obnetix.app.model.data.feed.AudioPostscript

/** Plays the audio postscripts of feed items. */
interface AudioPostscriptPlayback {
    fun playPostscript(itemData: AudioPostscript)

    fun resumePostscript(itemData: AudioPostscript)

    fun pausePostscript(itemData: AudioPostscript)

    fun finishPostscript(itemData: AudioPostscript)
}
