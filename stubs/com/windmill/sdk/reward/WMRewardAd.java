// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.reward.WMRewardAd. A load reports no fill.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final WMRewardAdListener l = listener;
        if (l != null) {
            WindMillAd.post(new Runnable() {
                @Override
                public void run() {
                    l.onVideoAdLoadError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"), request.placementId);
                }
            });
        }
    }

    public void show(Activity activity, HashMap<String, String> options) {
        final WMRewardAdListener l = listener;
        if (l != null) {
            WindMillAd.post(new Runnable() {
                @Override
                public void run() {
                    l.onVideoAdPlayError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad loaded"), request.placementId);
                }
            });
        }
    }
}
