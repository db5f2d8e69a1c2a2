/*
 * Adds the sending ShowAudience, plus an optional mentioned user under the "at" key, to a
 * Broadcast. This constructor always sets recognizeUrl to false. The static factories build
 * messages from the current user: the one-argument form uses msgType "chat", and the remind form
 * adds a LiveRemindUser to that chat message.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.data.live.LiveRemindUser;
import com.obnetix.app.model.data.live.ShowAudience;

public class BroadcastWithUser extends Broadcast {
    public ShowAudience from;

    @SerializedName("at")
    public LiveRemindUser liveRemindUser;

    public BroadcastWithUser(ShowAudience from, String fromName, String text, String msgType) {
        super(fromName, text, msgType, false);
        this.from = from;
    }

    public static BroadcastWithUser getMyBroadcastWithUser(String text) {
        return getMyBroadcastWithUser(text, "chat");
    }

    public static BroadcastWithUser getMyBroadcastWithUser(String text, String msgType) {
        ShowAudience from = ShowAudience.getMyselfObject();
        String fromName = UserSession.getInstance().getCurrentUser().realmGet$name();
        return new BroadcastWithUser(from, fromName, text, msgType);
    }

    /**
     * Only toId and toName go into the LiveRemindUser; text must already hold any mention wording.
     */
    public static BroadcastWithUser getMyRemindBroadcast(String text, String toId, String toName) {
        BroadcastWithUser broadcastWithUser = getMyBroadcastWithUser(text);
        broadcastWithUser.liveRemindUser = new LiveRemindUser(toId, toName);
        return broadcastWithUser;
    }

    /**
     * The base class always allows opening the sender's profile. Subclasses that carry a display
     * name of their own allow it only when fromName is empty.
     */
    public boolean canShowProfile() {
        return true;
    }
}
