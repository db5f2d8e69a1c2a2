/*
 * Chat entry of type "gift" for a received gift. The text is formatted with the default locale
 * from count and gift name, so a count of 3 gives "送了 3 个" followed by the name and two trailing
 * spaces. The displayed name is always the sender's.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.model.data.liveshow.ReceivedGift;

import java.util.Locale;

public class GiftBroadcast extends BroadcastWithUser implements IGiftBroadcast {
    // from is sender
    public ReceivedGift gift;

    public GiftBroadcast(ReceivedGift gift) {
        super(gift.sender, gift.sender.name,
                String.format(Locale.getDefault(), "送了 %1$d 个%2$s  ", gift.count, gift.gift.name), "gift");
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

    @Override
    public boolean canShowProfile() {
        return true;
    }
}
