// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.YdBanner. A request reports no fill.
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.config.exception.YdError;

public class YdBanner {
    private final Builder b;
    private boolean destroyed;

    private YdBanner(Builder b) {
        this.b = b;
    }

    public void requestBanner() {
        final AdViewBannerListener l = b.listener;
        if (l != null) {
            YdAds.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        l.onAdFailed(YdError.noFill());
                    }
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public static class Builder {
        private final Context context;
        private String key;
        private AdViewBannerListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener listener) {
            this.listener = listener;
            return this;
        }

        public YdBanner build() {
            return new YdBanner(this);
        }
    }
}
