/*
 * Exposes a wrapped comment's text, throwing NullPointerException when that text is null.
 */
package com.obnetix.app.model.data.feed.messages

class TextCommentMessageWrapper(commentMessage: CommentMessage) : BaseCommentMessageWrapper(commentMessage) {
    val textComment: String
        get() = this.commentMessage.comment.text!!
}
