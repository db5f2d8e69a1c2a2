/*
 * Keeps the latest gift counting banner for each gift id and posts an update event on the default
 * EventBus whenever one is added.
 */
package com.pelmebex.bidding;

import com.obnetix.app.model.data.gift.GiftCountingBanner;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftBannerStore {
    @NotNull
    public final HashMap<String, GiftCountingBanner> banners = new HashMap();

    public final void addBanner(@NotNull GiftCountingBanner giftCountingBanner) {
        // A banner with an existing gift id replaces the earlier one.
        this.banners.put(giftCountingBanner.getGiftId(), giftCountingBanner);
        // Posted after the put, so subscribers calling getBanner already see the new banner.
        EventBus.getDefault().post(new GiftCountingBannerUpdateEvent(giftCountingBanner));
    }

    @Nullable
    public final GiftCountingBanner getBanner(@NotNull String giftId) {
        // Null for an unknown id.
        return this.banners.get(giftId);
    }
}
