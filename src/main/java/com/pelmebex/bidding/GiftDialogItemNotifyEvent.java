package com.pelmebex.bidding;

import java.util.List;

/** Posted by the gift dialog when gift cells changed their checked/enabled state; the pages rebind those. */
public class GiftDialogItemNotifyEvent {
    /** Ids of the changed gift cells. */
    public final List<String> giftIds;

    public GiftDialogItemNotifyEvent(List<String> giftIds) {
        this.giftIds = giftIds;
    }
}
