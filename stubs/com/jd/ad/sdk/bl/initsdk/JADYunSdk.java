// Stand-in for the JD ad SDK (vendor aar only): com.jd.ad.sdk.bl.initsdk.JADYunSdk; init records the configuration.
package com.jd.ad.sdk.bl.initsdk;

import android.content.Context;

public class JADYunSdk {
    private static volatile JADYunSdkConfig config;

    public static void init(Context context, JADYunSdkConfig sdkConfig) {
        config = sdkConfig;
    }
}
