/*
 * Gson target for a list of text comments under the comments key.
 */
package com.obnetix.app.model.data.comment.text;

import java.util.List;

public class TextCommentResult {
    public List<TextComment> comments;
}
