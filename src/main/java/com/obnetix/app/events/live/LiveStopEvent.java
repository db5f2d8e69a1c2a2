/*
 * An event named "live_show_stop" that carries no payload.
 */
package com.obnetix.app.events.live;

public class LiveStopEvent extends BaseEvent {
    public LiveStopEvent() {
        super("live_show_stop");
    }
}
