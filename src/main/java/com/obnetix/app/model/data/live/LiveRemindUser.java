/*
 * Id and name pair that DanmakuMessage uses as the mentioned user.
 */
package com.obnetix.app.model.data.live;

public class LiveRemindUser {

    public String id;
    public String name;

    public LiveRemindUser(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
