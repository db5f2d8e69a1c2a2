package com.pelmebex.bidding;

/** Posted when the video feed screen becomes active (true) or goes away (false). */
public class FeedStateEvent {
    public final boolean active;

    public FeedStateEvent(boolean active) {
        this.active = active;
    }
}
