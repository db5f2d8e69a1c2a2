/*
 * Response to creating a text comment, holding only its new id.
 */
package com.obnetix.app.model.data.comment.text;

public class TextCommentCreateResult {
    public String id;
}
