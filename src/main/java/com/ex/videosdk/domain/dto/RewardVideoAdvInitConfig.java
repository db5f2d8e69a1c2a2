package com.ex.videosdk.domain.dto;

import android.app.Activity;

import com.ex.videosdk.bean.SDKConfig;

/**
 * What a reward video loader starts from: the SDK config, the activity, and the extra data passed
 * on to the platform's server-side reward check (may be null).
 */
public class RewardVideoAdvInitConfig {
    private final SDKConfig sdkConfig;
    private final Activity activity;
    private final String extra;

    public RewardVideoAdvInitConfig(SDKConfig sdkConfig, Activity activity, String extra) {
        this.sdkConfig = sdkConfig;
        this.activity = activity;
        this.extra = extra;
    }

    public SDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getExtra() {
        return extra;
    }
}
