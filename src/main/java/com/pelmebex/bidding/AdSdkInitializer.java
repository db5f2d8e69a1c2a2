/*
 * Starts the ad SDK once per process and gives it a privacy controller that decides which device
 * data it may read. start only delegates to initSdk. initSdk builds the config with logging on and
 * sets the flag only after init returns without throwing. The controller takes phone-state and
 * location answers from PrivacyConfigHolder when a config is held there, and otherwise falls back
 * to the SDK defaults.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig;

public class AdSdkInitializer {

    /**
     * Process-wide flag that stays false if init throws, so a later call retries.
     */
    public static boolean initialized = false;

    public static void initSdk(Context context, String appId) {
        if (!initialized) {
            try {
                JADYunSdk.init(context, new JADYunSdkConfig.Builder()
                        .setAppId(appId)
                        .setEnableLog(true)
                        .setPrivateController(createPrivateController(context))
                        .build());
                initialized = true;
            } catch (Exception e) {
                // Failures are only printed, and the caller learns of them only through
                // initialized staying false.
                e.printStackTrace();
            }
        }
    }

    public static void start(Context context, String appId) {
        initSdk(context, appId);
    }

    public static JADPrivateController createPrivateController(Context context) {
        return new JADPrivateController() {
            public boolean phoneStateAllowed() {
                // A held config overrides the SDK's own default for this permission.
                if (PrivacyConfigHolder.getConfig() != null) {
                    return PrivacyConfigHolder.getConfig().isCanUsePhoneState();
                }
                return super.isCanUsePhoneState();
            }

            public boolean locationAllowed() {
                if (PrivacyConfigHolder.getConfig() != null) {
                    return PrivacyConfigHolder.getConfig().isCanUseLocation();
                }
                return super.isCanUseLocation();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return phoneStateAllowed();
            }

            @Override
            public boolean isCanUseLocation() {
                return locationAllowed();
            }

            public boolean ipAllowed() {
                return super.isCanUseIP();
            }

            // MAC and IMEI are reported as empty strings rather than read from the device.
            public String macAddressValue() {
                return "";
            }

            public String imeiValue() {
                return "";
            }

            public String oaidValue() {
                // Uses the context captured from createPrivateController and reads the value
                // stored under "__OAID__", defaulting to an empty string.
                return (String) SharedPrefs.get(context, "__OAID__", "");
            }
        };
    }

}
