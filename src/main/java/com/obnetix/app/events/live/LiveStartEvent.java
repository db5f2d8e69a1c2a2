/*
 * An event named "live_show_start" that carries no payload.
 */
package com.obnetix.app.events.live;

public class LiveStartEvent extends BaseEvent{
    public LiveStartEvent() {
        super("live_show_start");
    }
}
