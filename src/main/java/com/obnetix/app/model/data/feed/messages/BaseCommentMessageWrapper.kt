package com.obnetix.app.model.data.feed.messages

abstract class BaseCommentMessageWrapper(
    val commentMessage: CommentMessage
) {
    /**
     * Equal whenever the message ids match, whatever the wrapper subclass.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseCommentMessageWrapper && commentMessage.id == other.commentMessage.id
    }

    override fun hashCode(): Int {
        return commentMessage.id.hashCode()
    }
}
