package com.pelmebex.bidding;

import com.obnetix.app.model.data.gift.GiftCountingBanner;

/** Asks the gift counting banner to refresh, with the banner's new state. */
public class GiftCountingBannerUpdateEvent {
    private final GiftCountingBanner banner;

    public GiftCountingBannerUpdateEvent(GiftCountingBanner banner) {
        this.banner = banner;
    }

    public GiftCountingBanner getBanner() {
        return banner;
    }
}
