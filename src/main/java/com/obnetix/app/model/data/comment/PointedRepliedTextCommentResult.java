/*
 * Gson holder for a list of reply comments with their reply targets.
 */
package com.obnetix.app.model.data.comment;

import java.util.List;

public class PointedRepliedTextCommentResult {
    public List<PointedRepliedTextComment> comments;
}
