package com.ex.videosdk.domain.dto;

import android.app.Activity;
import android.view.ViewGroup;

import com.ex.videosdk.bean.SDKConfig;

/**
 * What a native express ad loader starts from: the SDK config, the activity, the container the ad
 * goes in, and whether it shows in the recommend feed (which picks the recommend placement).
 */
public class NativeExpressAdvInitConfig {
    private final SDKConfig sdkConfig;
    private final Activity activity;
    private final ViewGroup container;
    private final boolean isRecommend;

    public NativeExpressAdvInitConfig(SDKConfig sdkConfig, Activity activity, ViewGroup container, Boolean isRecommend) {
        this.sdkConfig = sdkConfig;
        this.activity = activity;
        this.container = container;
        this.isRecommend = isRecommend != null && isRecommend;
    }

    public SDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean getIsRecommend() {
        return isRecommend;
    }
}
