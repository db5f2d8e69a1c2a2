/*
 * Id and name of a mentioned user, which DanmakuMessage reads from its "at" JSON field.
 */
package com.obnetix.app.model.data.liveshow;

public class BroadcastAtUser {

    public String id;
    public String name;

    public BroadcastAtUser(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
