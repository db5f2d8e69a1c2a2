package com.pelmebex.bidding;

import com.obnetix.app.model.data.livegroup.LiveGroup;

/**
 * Posted on the event bus with the live group as the server returned it after an edit.
 */
public class LiveGroupUpdateEvent {
    public final LiveGroup liveGroup;

    public LiveGroupUpdateEvent(LiveGroup liveGroup) {
        this.liveGroup = liveGroup;
    }
}
