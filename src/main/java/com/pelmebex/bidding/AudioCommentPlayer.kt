package com.pelmebex.bidding

import com.obnetix.app.model.data.feed.messages.AudioCommentMessageWrapper

/**
 * The page hosting audio comment messages plays them; the message's audio state follows.
 */
interface AudioCommentPlayer {
    fun playAudioComment(message: AudioCommentMessageWrapper)

    fun pauseAudioComment(message: AudioCommentMessageWrapper)

    fun resumeAudioComment(message: AudioCommentMessageWrapper)
}
