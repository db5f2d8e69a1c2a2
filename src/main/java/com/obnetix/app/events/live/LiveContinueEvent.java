/*
 * An event named "live_show_continue" that carries no payload.
 */
package com.obnetix.app.events.live;

public class LiveContinueEvent extends BaseEvent {
    public LiveContinueEvent() {
        super("live_show_continue");
    }
}
