package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.obnetix.app.ui.custom.gift.GiftInitTabContent;

/**
 * A room that opens its gift panel on the given tab, for the lucky money result's "send to the
 * anchor" button (LivePullActivity.onGiftTabInit shows widgetsView.showGiftTab(content)).
 */
public interface SendToUserHost {
    void onGiftTabInit(@NonNull GiftInitTabContent content);
}
