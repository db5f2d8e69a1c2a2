// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.natives.WMNativeAd. A load reports no fill and
// the ad list stays empty.
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    private final WMNativeAdRequest request;

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        if (listener != null) {
            WindMillAd.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"), request.placementId);
                }
            });
        }
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return new ArrayList<>();
    }
}
