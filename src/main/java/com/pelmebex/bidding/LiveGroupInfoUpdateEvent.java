package com.pelmebex.bidding;

import com.obnetix.app.model.data.livegroup.LiveGroup;

/** Posted after a live group's info was saved; screens showing it take the new copy. */
public class LiveGroupInfoUpdateEvent {
    public final LiveGroup liveGroup;

    public LiveGroupInfoUpdateEvent(LiveGroup liveGroup) {
        this.liveGroup = liveGroup;
    }
}
