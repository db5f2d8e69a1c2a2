package com.pelmebex.bidding;

/** Posted when a feed was forwarded. */
public class FeedForwardEvent {
    /** 5: id is the feed id; otherwise id is the feed's inside id. */
    public final int index;
    public final String id;
    /** Id of the new forwarded feed. */
    public final String forwardId;

    public FeedForwardEvent(int index, String id, String forwardId) {
        this.index = index;
        this.id = id;
        this.forwardId = forwardId;
    }
}
