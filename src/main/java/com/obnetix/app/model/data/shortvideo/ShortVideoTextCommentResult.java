/*
 * Wraps the list of top-level text comments, each with its first reply.
 */
package com.obnetix.app.model.data.shortvideo;

import java.util.List;

public class ShortVideoTextCommentResult {
    public List<ShortVideoTextComment> comments;
}
