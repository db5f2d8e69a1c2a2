package com.pelmebex.bidding

import com.obnetix.app.model.data.feed.AudioPostscript
import com.obnetix.app.ui.voicechat.base.AudioItemState

/** Told each time an audio postscript changes its play state. */
interface AudioPostscriptStateListener {
    fun onStateChanged(presentPostscript: AudioPostscript, state: AudioItemState)
}
