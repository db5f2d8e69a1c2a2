package com.pelmebex.bidding;

/** Posted when comments of a feed were deleted. */
public class FeedCommentDeleteEvent {
    public final String insideId;
    /** How many comments went: one delete can remove a comment and its replies. */
    public final int count;
    public final String commentId;

    public FeedCommentDeleteEvent(String insideId, int count, String commentId) {
        this.insideId = insideId;
        this.count = count;
        this.commentId = commentId;
    }
}
