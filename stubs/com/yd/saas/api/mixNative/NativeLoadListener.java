// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.api.mixNative.NativeLoadListener.
package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

public interface NativeLoadListener {
    void onNativeAdLoaded(NativeAd ad);

    void onAdFailed(YdError error);
}
