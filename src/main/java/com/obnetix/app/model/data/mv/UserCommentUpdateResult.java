/*
 * Response that wraps one TextComment under the key comment.
 */
package com.obnetix.app.model.data.mv;

import com.obnetix.app.model.data.comment.text.TextComment;

public class UserCommentUpdateResult {
    public TextComment comment;
}
