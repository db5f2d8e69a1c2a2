package com.pelmebex.bidding;

/**
 * Posted when a comment (and its replies) was deleted from a feed: the feed's inside id, the
 * comment's id and how many comments went away with it.
 */
public class FeedCommentDeleteEvent {
    public final String insideId;
    public final String commentId;
    public final int removedCount;

    public FeedCommentDeleteEvent(String insideId, String commentId, int removedCount) {
        this.insideId = insideId;
        this.commentId = commentId;
        this.removedCount = removedCount;
    }
}
