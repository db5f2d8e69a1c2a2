package com.obnetix.app.model.data.feed.messages

abstract class BaseCommentMessageWrapper(
    val commentMessage: CommentMessage
) {
    /**
     * Equal whenever the message id hashes match, whatever the wrapper subclass.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseCommentMessageWrapper && hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        return commentMessage.id.hashCode()
    }
}
