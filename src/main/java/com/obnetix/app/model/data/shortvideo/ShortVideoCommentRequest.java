/*
 * Request body carrying the text content of a new short-video comment.
 */
package com.obnetix.app.model.data.shortvideo;

public class ShortVideoCommentRequest {
    public String content;

    public ShortVideoCommentRequest(String content) {
        this.content = content;
    }
}
