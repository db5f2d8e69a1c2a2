// Stand-in for TopOn/AnyThink (com.anythink.sdk:core-tpn, vendor repository only): com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener.
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClose();
}
