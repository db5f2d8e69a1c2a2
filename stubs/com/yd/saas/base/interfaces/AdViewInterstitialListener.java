// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.base.interfaces.AdViewInterstitialListener.
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdDisplay();

    void onAdClick(String url);

    void onAdClosed();

    void onAdFailed(YdError error);
}
