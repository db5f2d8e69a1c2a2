// Stand-in for Baidu Mobads (vendor aar only): com.baidu.mobads.sdk.api.AdSettings.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "0.0.0-standin";
    }
}
