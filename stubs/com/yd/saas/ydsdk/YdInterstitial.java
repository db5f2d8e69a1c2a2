// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.YdInterstitial. A request reports no fill.
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.config.exception.YdError;

public class YdInterstitial {
    private final Builder b;

    private YdInterstitial(Builder b) {
        this.b = b;
    }

    public void requestInterstitial() {
        final AdViewInterstitialListener l = b.listener;
        if (l != null) {
            YdAds.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdFailed(YdError.noFill());
                }
            });
        }
    }

    /** True once an ad is loaded, until it is shown; no ad ever loads here. */
    public boolean isReady() {
        return false;
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }

    public static class Builder {
        private final Context context;
        private String key;
        private int width;
        private int height;
        private AdViewInterstitialListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public YdInterstitial build() {
            return new YdInterstitial(this);
        }
    }
}
