/*
 * Carries a user id and a flag saying whether that user is followed.
 */
package com.obnetix.app.events.live;

public class FollowEvent {
    public String userId;

    public boolean hasFollowed;

    /**
     * The flag comes first and the id second, the reverse of the field order.
     */
    public FollowEvent(boolean hasFollowed, String userId) {
        this.userId = userId;
        this.hasFollowed = hasFollowed;
    }
}
