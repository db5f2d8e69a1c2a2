// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.YdSpread (splash). A request reports no fill through both
// listeners set.
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.config.exception.YdError;

public class YdSpread {
    private final Builder b;

    private YdSpread(Builder b) {
        this.b = b;
    }

    public void requestSpread() {
        final SpreadLoadEventListener load = b.loadListener;
        final AdViewSpreadListener spread = b.spreadListener;
        YdAds.post(new Runnable() {
            @Override
            public void run() {
                if (load != null) {
                    load.onLoadFailed(YdError.noFill());
                }
                if (spread != null) {
                    spread.onAdFailed(YdError.noFill());
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String key;
        private SpreadLoadEventListener loadListener;
        private AdViewSpreadListener spreadListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadEventListener listener) {
            this.loadListener = listener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.spreadListener = listener;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(this);
        }
    }
}
