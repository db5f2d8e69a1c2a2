// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.interstitial.WMInterstitialAd. A load reports no fill.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;

import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final WMInterstitialAdListener l = listener;
        if (l != null) {
            WindMillAd.post(new Runnable() {
                @Override
                public void run() {
                    l.onInterstitialAdLoadError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"),
                            request.placementId);
                }
            });
        }
    }

    public void show(Activity activity, HashMap<String, String> options) {
        final WMInterstitialAdListener l = listener;
        if (l != null) {
            WindMillAd.post(new Runnable() {
                @Override
                public void run() {
                    l.onInterstitialAdPlayError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad loaded"),
                            request.placementId);
                }
            });
        }
    }
}
