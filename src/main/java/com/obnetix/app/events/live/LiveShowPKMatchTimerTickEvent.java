/*
 * Carries the milliseconds left on a countdown for one tick; it is not a named BaseEvent.
 */
package com.obnetix.app.events.live;

public class LiveShowPKMatchTimerTickEvent {

    public int remainingTimeMillis;

    public LiveShowPKMatchTimerTickEvent(int remainingTimeMillis) {
        this.remainingTimeMillis = remainingTimeMillis;
    }
}
