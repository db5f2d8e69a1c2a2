package com.obnetix.app;

import com.obnetix.app.model.data.comment.TextComment;

/**
 * A comment list (TextCommentsView) that its comment rows report to: a deleted comment leaves the
 * list, and a tapped comment becomes the target of the next reply where the list has a reply box.
 */
public interface CommentsHost {
    void removeComment(TextComment comment);

    /** Lists without a reply box (the music video comments) keep no reply target. */
    default void setReplyTarget(TextComment comment) {
    }
}
