package com.pelmebex.bidding;

import com.obnetix.app.ui.custom.gift.GiftInitTabContent;

/** Routed from a link: opens the gift dialog on the given tab. */
public class RouteGiftDialogEvent {
    public final GiftInitTabContent tabContent;

    public RouteGiftDialogEvent(GiftInitTabContent tabContent) {
        this.tabContent = tabContent;
    }
}
