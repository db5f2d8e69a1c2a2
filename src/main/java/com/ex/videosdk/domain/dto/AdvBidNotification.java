package com.ex.videosdk.domain.dto;

/**
 * What a bidding round tells one ad platform: the platform, its own price, the highest price,
 * the price it lost against, and the reason bits (1 won, 2 and 4 failed, 8 priced out).
 */
public class AdvBidNotification {
    private Integer adPlatform;
    private int price;
    private int maxPrice;
    private int lossMaxPrice;
    private int reason;

    public Integer getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(Integer adPlatform) {
        this.adPlatform = adPlatform;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    /** The highest price is also the price a loser lost against. */
    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
        this.lossMaxPrice = maxPrice;
    }

    public int getLossMaxPrice() {
        return lossMaxPrice;
    }

    public void setLossMaxPrice(int lossMaxPrice) {
        this.lossMaxPrice = lossMaxPrice;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
