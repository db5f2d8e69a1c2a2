/*
 * Event of type "star_live_show" with no payload.
 */
package com.obnetix.app.events.live;

public class StarEvent extends BaseEvent {
    public StarEvent() {
        super("star_live_show");
    }
}
