/*
 * Broadcast that also carries the sending ShowAudience, with factories that build one for the
 * current session user.
 */
package com.obnetix.app.model.data.live;

import com.obnetix.app.UserSession;

public class BroadcastWithUser extends Broadcast {

    public ShowAudience from;

    public BroadcastWithUser(ShowAudience from, String fromName, String text, String msgType) {
        super(fromName, text, msgType);
        this.from = from;
    }

    public static BroadcastWithUser getMyselfFakeInstance(String text) {
        return getMyselfFakeInstance(text, "chat");
    }

    /**
     * Reads the name from the session user, which must be non-null here or the call throws. The
     * one-argument form passes "chat" as the type.
     */
    public static BroadcastWithUser getMyselfFakeInstance(String text, String messageType) {
        return new BroadcastWithUser(
                ShowAudience.getMyselfObject(),
                UserSession.getInstance().getUser().realmGet$name(),
                text,
                messageType);
    }
}
