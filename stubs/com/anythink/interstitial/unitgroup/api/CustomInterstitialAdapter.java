// Stand-in for TopOn/AnyThink (com.anythink.sdk:core-tpn, vendor repository only): com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter,
// the base of a custom interstitial network. No mediation runs here, so nothing drives an adapter.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;

import java.util.Map;

public abstract class CustomInterstitialAdapter {
    protected ATCustomLoadListener mLoadListener;
    protected CustomInterstitialEventListener mImpressListener;

    public boolean startBidRequest(Context context, Map<String, Object> localParams, Map<String, Object> serverParams,
                                   ATBiddingListener bidListener) {
        return false;
    }

    public abstract void show(Activity activity);

    public abstract void prepareLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract boolean isAdReady();

    public abstract String getNetworkSdkVersion();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkName();

    public abstract void onDestroy();
}
