package com.pelmebex.bidding;

/** Posted when comments of a feed were deleted. */
public class FeedCommentDeleteEvent {
    public final String insideId;
    public final String commentId;
    /** How many comments went: one delete can remove a comment and its replies. */
    public final int removedCount;

    public FeedCommentDeleteEvent(String insideId, String commentId, int removedCount) {
        this.insideId = insideId;
        this.commentId = commentId;
        this.removedCount = removedCount;
    }
}
