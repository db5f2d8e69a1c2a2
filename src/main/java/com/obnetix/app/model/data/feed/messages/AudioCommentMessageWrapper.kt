/*
 * Exposes an audio comment message's audio payload; throws NullPointerException when audio is
 * null.
 */
package com.obnetix.app.model.data.feed.messages

class AudioCommentMessageWrapper(commentMessage: CommentMessage) :
    BaseCommentMessageWrapper(commentMessage) {

    val simpleAudioComment: SimpleAudioComment
        get() = commentMessage.comment.audio!!
}
