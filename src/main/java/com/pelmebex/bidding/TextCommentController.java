package com.pelmebex.bidding;

import com.obnetix.app.model.data.comment.text.TextComment;

/** What a text comment row asks of the comment list that holds it (TextCommentsBindingView). */
public interface TextCommentController {
    void likeComment(TextComment textComment);

    void dislikeComment(TextComment textComment);

    void deleteComment(TextComment textComment);

    /** Whether the current user may delete comments here (the row menu then offers delete). */
    boolean canDelete();

    void startReplyTo(TextComment textComment);

    /** The user confirmed deleting the comment. */
    void deleteCommentConfirmed(TextComment textComment);
}
