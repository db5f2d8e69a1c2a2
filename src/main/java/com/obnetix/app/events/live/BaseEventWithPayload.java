/*
 * Pairs an event name with a typed payload; each subclass fixes the name and builds the payload.
 */
package com.obnetix.app.events.live;

public class BaseEventWithPayload<T> extends BaseEvent {
    public T payload;

    public BaseEventWithPayload(String event, T payload) {
        this.event = event;
        this.payload = payload;
    }
}
