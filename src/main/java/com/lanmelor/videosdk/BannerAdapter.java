/*
 * Contract for banner ads: init from config, listener, load, show, and bid win or loss notices.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;

public interface BannerAdapter extends AdInstance {
    void init(BannerAdvInitConfig initConfig);

    void setListener(ExtendedAdListener listener);

    void loadAd(AdCallback adCallback) throws ApiException;

    boolean show();

    void onBid(AdvBidNotification advBidNotification);

    void onBidLoss(AdvBidNotification advBidNotification);
}
