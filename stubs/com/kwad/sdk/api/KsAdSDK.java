// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsAdSDK. Init and start succeed (reported on the main looper);
// every ad request then finds no fill.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static volatile SdkConfig config;
    private static volatile boolean personalRecommend = true;

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_FILL, NO_FILL);
                }
            });
        }

        @Override
        public void loadBannerAd(KsScene scene, final BannerAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_FILL, NO_FILL);
                }
            });
        }

        @Override
        public void loadDrawAd(KsScene scene, final DrawAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_FILL, NO_FILL);
                }
            });
        }

        @Override
        public void loadNativeAd(KsScene scene, final NativeAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_FILL, NO_FILL);
                }
            });
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, final FeedAdListener listener) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_FILL, NO_FILL);
                }
            });
        }
    };

    public static boolean init(Context context, final SdkConfig sdkConfig) {
        config = sdkConfig;
        if (sdkConfig != null && sdkConfig.initCallback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    sdkConfig.initCallback.onSuccess();
                }
            });
        }
        return true;
    }

    public static void start() {
        final SdkConfig c = config;
        if (c != null && c.startCallback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    c.startCallback.onSuccess();
                }
            });
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }
}
