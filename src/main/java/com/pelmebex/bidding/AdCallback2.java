/*
 * Declares callbacks for an ad's click, its error status code, the loaded ad and its display.
 */
package com.pelmebex.bidding;

public interface AdCallback2 extends AdRequestConfig {
    void onAdClick();

    void onAdError(int statusCode);

    void onAdLoaded(LoadedAd ad);

    void onAdShown();
}
