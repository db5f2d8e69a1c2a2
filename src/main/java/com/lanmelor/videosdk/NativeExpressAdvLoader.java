/*
 * Contract for a native express ad loader. applyConfig supplies its configuration, setListener
 * sets its callbacks and loadAd starts loading or throws ApiException. isReady reports readiness,
 * and onBidWin and onBidLoss receive bidding outcome notices.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;

public interface NativeExpressAdvLoader extends AdInstance {
    void setListener(BannerCallbacks listener);

    void loadAd(AdCallback callback) throws ApiException;

    void applyConfig(NativeExpressAdvInitConfig config);

    boolean isReady();

    void onBidWin(AdvBidNotification notification);

    void onBidLoss(AdvBidNotification notification);
}
