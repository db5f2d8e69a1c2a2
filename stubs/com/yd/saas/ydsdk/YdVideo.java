// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.YdVideo. A request reports no fill.
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.config.exception.YdError;

public class YdVideo {
    private final Builder b;
    private boolean destroyed;

    private YdVideo(Builder b) {
        this.b = b;
    }

    public void requestRewardVideo() {
        final AdViewVideoListener l = b.listener;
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

    /** True once an ad is loaded, until it is shown; no ad ever loads here. */
    public boolean isReady() {
        return false;
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }

    public void destroy() {
        destroyed = true;
    }

    public static class Builder {
        private final Context context;
        private String key;
        private String userId;
        private String customData;
        private AdViewVideoCheckListener checkListener;
        private AdViewVideoListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setAdViewVideoCheckListener(AdViewVideoCheckListener listener) {
            this.checkListener = listener;
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public YdVideo build() {
            return new YdVideo(this);
        }
    }
}
