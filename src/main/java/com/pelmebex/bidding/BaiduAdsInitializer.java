/*
 * Initializes the Baidu mobile ads SDK at most once per process. It first copies the stored
 * privacy choices into the SDK's permission settings, then builds an ad config for the given app
 * id and starts it.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

public class BaiduAdsInitializer {
    /**
     * Set only after config.init() returns without throwing, so a failed attempt leaves it false
     * and a later call tries again.
     */
    public static boolean initialized = false;

    public static void initAds(Context context, String appSid) {
        if(!BaiduAdsInitializer.initialized) {
            try {
                if(PrivacyConfigHolder.getConfig() != null) {
                    MobadsPermissionSettings.setPermissionReadDeviceID(PrivacyConfigHolder.getConfig().isCanUsePhoneState());
                    MobadsPermissionSettings.setPermissionLocation(PrivacyConfigHolder.getConfig().isCanUseLocation());
                    // App-list permission is only ever switched off here, never on, so the SDK's
                    // own default stands when the config allows it.
                    if(!PrivacyConfigHolder.getConfig().isCanUseAppList()) {
                        MobadsPermissionSettings.setPermissionAppList(false);
                    }
                }
                BDAdConfig config = new BDAdConfig.Builder().setAppsid(appSid).setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(0).build()).build(context);
                config.init();
                BaiduAdsInitializer.initialized = true;
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds nothing over initAds, which already catches and prints any exception.
     */
    public static void initAdsSafely(Context context, String appSid) {
        BaiduAdsInitializer.initAds(context, appSid);
    }
}
