/*
 * A TextCommentSet subclass that adds no members of its own.
 */
package com.obnetix.app.model.data.comment.text

class EmptyTextCommentSet : TextCommentSet()
