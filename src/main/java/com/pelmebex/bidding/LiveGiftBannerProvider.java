package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.gift.GiftCountingBanner;

/**
 * A room that keeps the gift counting banners its socket delivered (LiveBaseActivity); the gift
 * dialog (GiftBaseDialog) shows the cached banner of a gift instead of loading the banners again.
 */
public interface LiveGiftBannerProvider {

    @Nullable
    GiftCountingBanner getCountingBanner(String giftId);
}
