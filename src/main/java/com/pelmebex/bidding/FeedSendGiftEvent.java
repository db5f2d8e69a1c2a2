package com.pelmebex.bidding;

/** Posted when a gift was sent to a feed. */
public class FeedSendGiftEvent {
    public final String insideId;

    public FeedSendGiftEvent(String insideId) {
        this.insideId = insideId;
    }
}
