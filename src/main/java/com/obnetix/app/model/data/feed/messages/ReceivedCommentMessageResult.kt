/*
 * Gson fills this list from the comments key by field name.
 */
package com.obnetix.app.model.data.feed.messages

class ReceivedCommentMessageResult(
    val comments: List<CommentMessage>
)
