/*
 * Holds the id and name of a user to remind.
 */
package com.obnetix.app.model.data.liveshow;

public class LiveRemindUser {
    public String id;
    public String name;

    public LiveRemindUser(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
