/*
 * Root event type that holds only a name string, which the no-argument constructor leaves null.
 */
package com.obnetix.app.events.live;

public class BaseEvent {
    public String event;

    public BaseEvent() {
    }

    public BaseEvent(String event) {
        this.event = event;
    }
}
