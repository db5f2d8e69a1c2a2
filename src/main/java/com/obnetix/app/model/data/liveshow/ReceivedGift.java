/*
 * One received gift event that animations can handle as a RichAnim, with equality set by gift,
 * sender and whether a combo is present.
 */
package com.obnetix.app.model.data.liveshow;

import android.text.TextUtils;

public class ReceivedGift implements RichAnim {
    public LiveGift gift;
    public int count;
    public ShowAudience sender;
    public LiveComboGift combo;
    public ShowAudience to;
    public LiveGiftBar bar;

    public ReceivedGift(LiveGift gift, int count, ShowAudience sender, LiveComboGift combo) {
        this.gift = gift;
        this.count = count;
        this.sender = sender;
        this.combo = combo;
    }

    /**
     * Requires a combo with a non-empty spine URL. A combo with an empty URL counts as no combo
     * here, though equals still treats it as present.
     */
    public boolean isComboGift() {
        return combo != null && !TextUtils.isEmpty(combo.spineUrl);
    }

    @Override
    public int hashCode() {
        // Mirrors equals; for example, gift hash 2, sender hash 5 and a combo give 31 * (2 * 31 +
        // 5) + 1 = 2078.
        return 31 * (gift.hashCode() * 31 + sender.hashCode()) + ((combo == null) ? 0 : 1);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ReceivedGift)) {
            return false;
        }
        ReceivedGift other = (ReceivedGift) object;
        return gift.equals(other.gift)
                && sender.equals(other.sender)
                && (combo == null) == (other.combo == null);
    }
}
