package com.pelmebex.bidding;

/** Asks the gift counting banner to refresh. */
public class GiftCountingBannerUpdateEvent {
}
