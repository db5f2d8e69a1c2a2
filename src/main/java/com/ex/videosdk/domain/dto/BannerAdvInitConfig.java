package com.ex.videosdk.domain.dto;

import android.app.Activity;

import com.ex.videosdk.bean.SDKConfig;

/**
 * What a banner ad loader starts from: the SDK config and the activity that shows the banner.
 */
public class BannerAdvInitConfig {
    private final SDKConfig sdkConfig;
    private final Activity activity;

    public BannerAdvInitConfig(SDKConfig sdkConfig, Activity activity) {
        this.sdkConfig = sdkConfig;
        this.activity = activity;
    }

    public SDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public Activity getActivity() {
        return activity;
    }
}
