/*
 * Adds the sending ShowAudience and an optional mention target (JSON key "at") to Broadcast, with
 * recognizeUrl set to false by this constructor. The static factories take the current user from
 * ShowAudience and UserSession. The one-argument form defaults the type to "chat", and the remind
 * form builds that chat message, then attaches a LiveRemindUser made from the given name and id.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.liveshow.LiveRemindUser;
import com.obnetix.app.model.data.liveshow.ShowAudience;

public class BroadcastWithUser extends Broadcast {
    public ShowAudience from;

    @SerializedName("at")
    public LiveRemindUser liveRemindUser;

    public BroadcastWithUser(ShowAudience user, String name, String text, String msgType) {
        super(name, text, msgType, false);
        this.from = user;
    }

    public static BroadcastWithUser getMyBroadcastWithUser(String text) {
        return getMyBroadcastWithUser(text, "chat");
    }

    public static BroadcastWithUser getMyBroadcastWithUser(String text, String msgType) {
        ShowAudience user = ShowAudience.getMyselfObject();
        String name = UserSession.getInstance().getCurrentUser().realmGet$name();
        BroadcastWithUser broadcastWithUser = new BroadcastWithUser(user, name, text, msgType);
        return broadcastWithUser;
    }

    public static BroadcastWithUser getMyRemindBroadcast(String text, String remindName, String remindId) {
        BroadcastWithUser broadcastWithUser = getMyBroadcastWithUser(text);
        broadcastWithUser.liveRemindUser = new LiveRemindUser(remindName, remindId);
        return broadcastWithUser;
    }

    /**
     * The base answer is true; the guide, button and lucky-money subclasses return false whenever
     * fromName is non-empty.
     */
    public boolean canShowProfile() {
        return true;
    }
}
