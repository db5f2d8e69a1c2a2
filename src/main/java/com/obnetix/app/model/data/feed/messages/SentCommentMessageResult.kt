/*
 * Holds a comment list, read from the JSON key "comments" by property name.
 */
package com.obnetix.app.model.data.feed.messages

class SentCommentMessageResult(val comments: List<CommentMessage>)
