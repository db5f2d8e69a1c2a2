package com.pelmebex.bidding;

import com.obnetix.app.model.data.livegroup.LiveGroup;

/**
 * Posted on the event bus with the live group as the server returned it after an edit.
 */
public class LiveGroupInfoUpdateEvent {
    public final LiveGroup liveGroup;

    public LiveGroupInfoUpdateEvent(LiveGroup liveGroup) {
        this.liveGroup = liveGroup;
    }
}
