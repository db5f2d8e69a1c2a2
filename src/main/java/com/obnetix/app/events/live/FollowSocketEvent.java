/*
 * Event carrying the followed user's id, tagged with a fixed type string for BaseEvent.
 */
package com.obnetix.app.events.live;

public class FollowSocketEvent extends BaseEvent {

    public String followUserId;
    public FollowSocketEvent(String followUserId) {
        super("follow_anchor");
        this.followUserId = followUserId;
    }
}
