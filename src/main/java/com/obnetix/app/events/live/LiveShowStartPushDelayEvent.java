/*
 * Holds one integer count, passed through the constructor unchanged.
 */
package com.obnetix.app.events.live;

public class LiveShowStartPushDelayEvent {
    public int count;

    public LiveShowStartPushDelayEvent(int count) {
        this.count = count;
    }
}
