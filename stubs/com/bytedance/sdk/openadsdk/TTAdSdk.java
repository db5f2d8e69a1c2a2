// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.sdk.openadsdk.TTAdSdk. Init records the config;
// start reports success on the main looper (the SDK itself is ready), and every ad request then finds no fill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;

import java.util.List;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile TTAdConfig config;
    private static volatile boolean ready;

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final TTAdNative AD_NATIVE = new TTAdNative() {
        private void fail(final NativeExpressAdListener l) {
            if (l != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        l.onError(ERROR_NO_FILL, NO_FILL);
                    }
                });
            }
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
            fail(listener);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            fail(listener);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            if (listener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ERROR_NO_FILL, NO_FILL);
                    }
                });
            }
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener) {
            if (listener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ERROR_NO_FILL, NO_FILL);
                    }
                });
            }
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            if (listener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSplashLoadFail(new CSJAdError(ERROR_NO_FILL, NO_FILL));
                    }
                });
            }
        }
    };

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return AD_NATIVE;
        }

        @Override
        public String getSDKVersion() {
            return "0.0.0-standin";
        }
    };

    private static final IMediationManager MEDIATION = new IMediationManager() {
        @Override
        public void preload(Activity activity, List<MediationPreloadRequestInfo> requests, int parallelNum,
                            int requestIntervalS) {
        }
    };

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    public static void start(final Callback callback) {
        ready = true;
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }
}
