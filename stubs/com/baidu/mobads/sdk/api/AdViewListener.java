// Stand-in for Baidu Mobads (vendor aar only): com.baidu.mobads.sdk.api.AdViewListener.
package com.baidu.mobads.sdk.api;

public interface AdViewListener {
    void onAdReady(AdView adView);

    void onAdFailed(String reason);

    void onAdSwitch();
}
