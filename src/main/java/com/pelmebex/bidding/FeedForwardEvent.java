package com.pelmebex.bidding;

/** Posted when a feed was forwarded. */
public class FeedForwardEvent {
    /** 5: targetId is the feed id; otherwise targetId is the feed's inside id. */
    public final int type;
    public final String targetId;
    /** Id of the new forwarded feed. */
    public final String forwardId;

    public FeedForwardEvent(int type, String targetId, String forwardId) {
        this.type = type;
        this.targetId = targetId;
        this.forwardId = forwardId;
    }
}
