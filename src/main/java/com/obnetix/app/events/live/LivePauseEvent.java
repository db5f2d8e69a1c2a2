/*
 * An event named "live_show_pause" that carries no payload.
 */
package com.obnetix.app.events.live;

public class LivePauseEvent extends BaseEvent {
    public LivePauseEvent() {
        super("live_show_pause");
    }
}
