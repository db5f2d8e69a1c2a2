// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.ydsdk.YdTemplate. A request reports no fill.
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.config.exception.YdError;

public class YdTemplate {
    private final Builder b;

    private YdTemplate(Builder b) {
        this.b = b;
    }

    public void requestAD() {
        final AdViewTemplateListener l = b.listener;
        if (l != null) {
            YdAds.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdFailed(YdError.noFill());
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private String key;
        private int adCount = 1;
        private int width;
        private int height;
        private AdViewTemplateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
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

        public Builder setTemplateListener(AdViewTemplateListener listener) {
            this.listener = listener;
            return this;
        }

        public YdTemplate build() {
            return new YdTemplate(this);
        }
    }
}
