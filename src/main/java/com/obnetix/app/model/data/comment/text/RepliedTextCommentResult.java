/*
 * Gson target for a list of replies to a text comment.
 */
package com.obnetix.app.model.data.comment.text;

import java.util.List;

public class RepliedTextCommentResult {
    public List<RepliedTextComment> replies;
}
