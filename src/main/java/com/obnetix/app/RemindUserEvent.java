package com.obnetix.app;

/**
 * Posted from a profile dialog to mention (remind) a user in the room's chat: the user's id and
 * the name to show.
 */
public class RemindUserEvent {
    public final String userId;
    public final String name;

    public RemindUserEvent(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
