/*
 * Pairs a comment with the item it was left on, under a message id.
 */
package com.obnetix.app.model.data.feed.messages

class CommentMessage(
    val id: String,
    val comment: Comment,
    val commentable: Commentable
) {
    /**
     * Builds a new wrapper on each read: type 0 gives text, 1 gives audio, and any other code
     * gives null.
     */
    val commentMessageWrapper: BaseCommentMessageWrapper?
        get() = when (comment.commentType) {
            Comment.COMMENT_TYPE_TEXT -> TextCommentMessageWrapper(this)
            Comment.COMMENT_TYPE_AUDIO -> AudioCommentMessageWrapper(this)
            else -> null
        }
}
