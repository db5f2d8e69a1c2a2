/*
 * Received gift event whose identity is the gift, the sender, and whether a combo is present.
 */
package com.obnetix.app.model.data.live;

import android.text.TextUtils;

public class ReceivedGift {

    public LiveGift gift;
    public int count;
    public LiveGiftUser sender;

    public LiveComboGift combo;

    public LiveGiftUser to;
    public LiveGiftBar bar;

    public ReceivedGift(LiveGift gift, int count, LiveGiftUser sender, LiveComboGift combo) {
        this.gift = gift;
        this.count = count;
        this.sender = sender;
        this.combo = combo;
    }

    /**
     * Both a null combo and a combo with an empty spine URL count as not a combo.
     */
    public boolean isComboGift() {
        return (combo != null && !TextUtils.isEmpty(combo.spineUrl));
    }

    /**
     * Only whether combo is null enters the hash, matching equals. count, to and bar are ignored,
     * so two sends of the same gift by the same sender are equal.
     */
    @Override
    public int hashCode() {
        return (gift.hashCode() * 31 + sender.hashCode()) * 31 + (this.combo == null ? 0 : 1);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so no separate null check is needed.
        if (!(o instanceof ReceivedGift)) {
            return false;
        }
        ReceivedGift other = (ReceivedGift) o;
        return gift.equals(other.gift) && sender.equals(other.sender)
                && (this.combo == null) == (other.combo == null);
    }
}
