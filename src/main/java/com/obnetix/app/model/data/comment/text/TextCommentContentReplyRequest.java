/*
 * Request body carrying the text of a reply to a comment.
 */
package com.obnetix.app.model.data.comment.text;

public class TextCommentContentReplyRequest {
    public String content;

    public TextCommentContentReplyRequest(String content) {
        this.content = content;
    }
}
