/*
 * A message that a sender gave a count of something to another user. Its text is the two-character
 * prefix, a space, the target's name, a space, then count directly followed by nameOfThings;
 * fromName is empty.
 */
package com.obnetix.app.model.data.live.broadcast;

import com.obnetix.app.model.data.live.ShowAudience;
import com.obnetix.app.model.data.livegroup.LiveSendToOtherMessage;

public class SendingBroadcast extends BroadcastWithUser {
    public ShowAudience targetUser;
    public LiveSendToOtherMessage message;

    public SendingBroadcast(LiveSendToOtherMessage message) {
        super(message.sender, "", "送给 " + message.to.name + " " + message.count + message.nameOfThings, "");
        this.message = message;
        this.targetUser = message.to;
    }

    public int getNameStartPosition() {
        return 2;
    }

    /**
     * Grows with targetUser.name, which must be non-null. For a three-character name it returns 7.
     */
    public int getNameEndPosition() {
        return 4 + targetUser.name.length();
    }

    public int getPrefixLength() {
        return 2;
    }

    /**
     * Always uses the sender's name, because fromName is set to an empty string in the
     * constructor.
     */
    @Override
    public String getUIFromName() {
        return from.name;
    }

    @Override
    public boolean canShowProfile() {
        return true;
    }
}
