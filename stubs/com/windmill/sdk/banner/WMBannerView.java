// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.banner.WMBannerView. A load reports no fill.
package com.windmill.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private boolean autoAnimation;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    public void loadAd(final WMBannerAdRequest request) {
        final WMBannerAdListener l = listener;
        if (l != null) {
            WindMillAd.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdLoadError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"), request.placementId);
                }
            });
        }
    }
}
