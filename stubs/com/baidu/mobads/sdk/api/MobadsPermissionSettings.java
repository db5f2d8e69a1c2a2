// Stand-in for Baidu Mobads (vendor aar only): com.baidu.mobads.sdk.api.MobadsPermissionSettings, the app's privacy choices.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static volatile boolean limitPersonalAds;
    private static volatile boolean readDeviceId = true;
    private static volatile boolean location = true;
    private static volatile boolean appList = true;

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionLocation(boolean allow) {
        location = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }
}
