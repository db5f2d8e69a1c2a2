/*
 * Chat entry of type "gift_sending" for a gift aimed at another user. It is built either from a
 * LiveSendToOtherMessage, which gives an empty fromName and leaves gift null, or from a
 * ReceivedGift. Both texts begin with the two-character prefix and a space, then the target's
 * name, and the position getters work from that layout.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.model.data.livegroup.LiveSendToOtherMessage;
import com.obnetix.app.model.data.liveshow.ReceivedGift;
import com.obnetix.app.model.data.liveshow.ShowAudience;

import java.util.Locale;

public class GiftSendingBroadcast extends BroadcastWithUser implements IGiftBroadcast {
    public ShowAudience targetUser;
    public ReceivedGift gift;

    public GiftSendingBroadcast(LiveSendToOtherMessage message) {
        super(message.sender, "",
                "送给 " + message.to.name + " " + message.count + message.nameOfThings, "gift_sending");
        targetUser = message.to;
    }

    public GiftSendingBroadcast(ReceivedGift gift) {
        super(gift.sender, gift.sender.name,
                String.format(Locale.getDefault(), "送给 %1$s %2$d 个%3$s  ", gift.to.name, gift.count, gift.gift.name),
                "gift_sending");
        targetUser = gift.to;
        this.gift = gift;
    }

    @Override
    public String getUIFromName() {
        return from.name;
    }

    @Override
    public ReceivedGift getReceivedGift() {
        return gift;
    }

    public int getPrefixLength() {
        return 2;
    }

    public int getNameStartPosition() {
        return getPrefixLength();
    }

    public int getNameEndPosition() {
        // Adds 4 to the target name length, so a 3-character name gives 7 against a start of 2.
        // targetUser is set by both constructors.
        return targetUser.name.length() + 4;
    }

    @Override
    public boolean canShowProfile() {
        return true;
    }
}
