package com.pelmebex.bidding;

import com.obnetix.app.model.data.comment.text.TextComment;

/** What a text comment row asks of the comment list that holds it (TextCommentsBindingView). */
public interface TextCommentController {
    void likeComment(TextComment textComment);

    void dislikeComment(TextComment textComment);

    void deleteComment(TextComment textComment);

    /** Whether the viewer owns the commented feed/video, so may delete any comment (the row menu then offers delete). */
    default boolean isCreatorMyself() {
        return false;
    }

    void startReplyTo(TextComment textComment);
}
