/*
 * Chat broadcast of type gift for a received gift. The text formats the gift count and the gift's
 * name into a fixed phrase with the default locale, so a count of 3 puts "3" before the gift name.
 * The sender's name is used as fromName.
 */
package com.obnetix.app.model.data.broadcast;

import com.obnetix.app.model.data.gift.WsGift;

import java.util.Locale;

public class GiftBroadcast extends BroadcastWithUser implements IGiftBroadcast {

    public WsGift gift;

    public GiftBroadcast(WsGift gift) {
        super(gift.sender,
                gift.sender.name,
                String.format(Locale.getDefault(), "送了 %1$d 个%2$s  ", gift.count, gift.gift.name),
                "gift");
        this.gift = gift;
    }

    @Override public String getUIFromName() {
        return from.name;
    }

    @Override public WsGift getWsGift() {
        return gift;
    }

    @Override public boolean canShowProfile() {
        return true;
    }
}
