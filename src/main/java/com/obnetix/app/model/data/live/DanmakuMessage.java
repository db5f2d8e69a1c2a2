/*
 * Danmaku message model with a sender, a text, an optional mention bound to the JSON key at, and
 * an optional accompany. Its static factories build a message whose sender is
 * ShowAudience.getMyselfObject().
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

public class DanmakuMessage {

    public ShowAudience from;
    public String text;
    @SerializedName("at")
    public LiveRemindUser liveRemindUser;
    public Accompany accompany;

    public DanmakuMessage(ShowAudience from, String text) {
        this.from = from;
        this.text = text;
    }

    public static DanmakuMessage getMyselfObject(String text) {
        final ShowAudience myself = ShowAudience.getMyselfObject();
        return new DanmakuMessage(myself, text);
    }

    /**
     * Builds the same message as getMyselfObject and then attaches a LiveRemindUser made from
     * userId and userName as the mention.
     */
    public static DanmakuMessage getMyselfRemindObject(String text, String userId, String userName) {
        final DanmakuMessage m = getMyselfObject(text);
        m.liveRemindUser = new LiveRemindUser(userId, userName);
        return m;
    }
}
