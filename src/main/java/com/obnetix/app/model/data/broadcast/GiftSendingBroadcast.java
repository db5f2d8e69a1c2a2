/*
 * Chat broadcast of type gift_sending for a gift sent to another user, built either from a
 * LiveSendToOtherMessage or from a WsGift. Both constructors record the target user. Only the
 * WsGift constructor stores the gift and uses the sender's name as fromName.
 */
package com.obnetix.app.model.data.broadcast;

import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.livegroup.LiveSendToOtherMessage;
import com.obnetix.app.model.data.user.LiveRoomUser;

import java.util.Locale;

public class GiftSendingBroadcast extends BroadcastWithUser implements IGiftBroadcast {

    public WsGift gift;
    public LiveRoomUser targetUser;

    public GiftSendingBroadcast(LiveSendToOtherMessage liveSendToOtherMessage) {
        // fromName stays empty here, and the text is the phrase, then the target's name, then the
        // count joined directly to nameOfThings.
        super(liveSendToOtherMessage.sender, "", "送给 " + liveSendToOtherMessage.to.name + " " + liveSendToOtherMessage.count + liveSendToOtherMessage.nameOfThings, "gift_sending");
        this.targetUser = liveSendToOtherMessage.to;
    }

    @Override public String getUIFromName() {
        return from.name;
    }

    @Override public WsGift getWsGift() {
        return gift;
    }

    public int getNameStartPosition() {
        // A fixed value that does not depend on the target or the text.
        return 2;
    }

    public int getNameEndPosition() {
        // For example, a target name "Ann" (3 characters) gives 7.
        return targetUser.name.length() + 4;
    }

    public int getPrefixLength() {
        return 2;
    }

    public GiftSendingBroadcast(WsGift gift) {
        super(gift.sender,
                gift.sender.name,
                String.format(Locale.getDefault(), "送给 %1$s %2$d 个%3$s  ", gift.to.name, gift.count, gift.gift.name),
                "gift_sending");
        this.targetUser = gift.to;
        this.gift = gift;
    }

    @Override public boolean canShowProfile() {
        return true;
    }
}
