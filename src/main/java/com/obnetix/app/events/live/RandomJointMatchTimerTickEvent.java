/*
 * Carries the milliseconds left on a countdown for one tick; it is not a named BaseEvent.
 */
package com.obnetix.app.events.live;

public class RandomJointMatchTimerTickEvent {

    public int remainingTimeMillis;

    public RandomJointMatchTimerTickEvent(int remainingTimeMillis) {
        this.remainingTimeMillis = remainingTimeMillis;
    }
}
