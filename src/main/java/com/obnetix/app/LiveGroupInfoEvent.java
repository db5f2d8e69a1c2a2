package com.obnetix.app;

import com.obnetix.app.model.data.livegroup.LiveGroup;

/**
 * Posted when a live group's info changed (for example its icon); open pages take the new group.
 */
public class LiveGroupInfoEvent {
    public final LiveGroup liveGroup;

    public LiveGroupInfoEvent(LiveGroup liveGroup) {
        this.liveGroup = liveGroup;
    }
}
