/*
 * Contract for a native ad that also carries MediaExtraInfo data, covering listener setup,
 * rendering, material access, lifecycle and destruction.
 */
package com.yd.saas.api.mixNative;

import android.view.View;

import androidx.annotation.Nullable;

import com.yd.saas.ydsdk.api.MediaExtraInfo;

/**
 * 原生广告
 */
public interface NativeAd extends MediaExtraInfo {

    void setNativeEventListener(NativeEventListener listener);

    /**
     * 渲染广告容器
     */
    void renderAdContainer(NativeAdView nativeAdView, View videoView);

    /**
     * 获取广告物料
     */
    NativeMaterial getAdMaterial();

    /**
     * 是自渲染还是模板渲染广告
     */
    boolean isNativeExpress();

    /**
     * 回收
     */
    void destroy();

    /**
     * 定制化创意 视频相关
     */
    @Nullable
    default NativeCustomizeVideo getCustomizeVideo() {
        // Returns null by default, so implementers without customized video need not override it,
        // and callers must check for null.
        return null;
    }

    /**
     * 绑定广告容器
     */
    void prepare(NativePrepareInfo info);

    void onPause();

    void onResume();

    void onDetachedVideo();
}
