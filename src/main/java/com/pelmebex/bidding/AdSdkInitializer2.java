/*
 * Sets up an external ad SDK once per process. It first pushes a redirect blocklist and an ad
 * server URL taken from the consent manager's config. It then registers the SDK with a privacy
 * controller whose answers come from the shared privacy config, falling back to superclass
 * defaults when no config is held. A static flag is set only after registration returns without
 * throwing, so a failed attempt lets a later call retry. initSdkSafely is the wrapping entry point
 * that passes the application context and catches any Throwable.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AdSdkInitializer2 {
    public static boolean initialized;

    public static void initSdk(Context context, String appKey) {
        if (!initialized) {
            try {
                // Config is pushed before registration; fetchConfig catches its own exceptions, so
                // a config failure does not stop registration.
                fetchConfig(context);
                com.dalrilor.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, appKey, new PrivacyController() {
                    @Override
                    public boolean canUseWifiState() {
                        // Each check reads the holder again on every call rather than capturing a
                        // value at init; with no config held, the superclass default decides.
                        if (PrivacyConfigHolder.getPrivacyConfig() != null) {
                            return PrivacyConfigHolder.getPrivacyConfig().isCanUseWifiState();
                        } else {
                            return super.canUseWifiState();
                        }
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        if (PrivacyConfigHolder.getPrivacyConfig() != null) {
                            return PrivacyConfigHolder.getPrivacyConfig().isCanUsePhoneState();
                        } else {
                            return super.canUsePhoneState();
                        }
                    }

                    @Override
                    public boolean canUseOaid() {
                        if (PrivacyConfigHolder.getPrivacyConfig() != null) {
                            // The identifier is allowed only if personalized consent is granted
                            // and the config flag is set; without consent it returns false
                            // whatever the config says.
                            return ConsentUtils.isPersonalizedAllowed() && PrivacyConfigHolder.getPrivacyConfig().isCanUseOaid();
                        } else {
                            return super.canUseOaid();
                        }
                    }

                    @Override
                    public boolean canUseLocation() {
                        if (PrivacyConfigHolder.getPrivacyConfig() != null) {
                            return  PrivacyConfigHolder.getPrivacyConfig().isCanUseLocation();
                        } else {
                            return super.canUseLocation();
                        }
                    }

                    @Override
                    public boolean canUseGaid() {
                        if (PrivacyConfigHolder.getPrivacyConfig() != null) {
                            return ConsentUtils.isPersonalizedAllowed() && PrivacyConfigHolder.getPrivacyConfig().isCanUseGaid();
                        } else {
                            return super.canUseGaid();
                        }
                    }

                    @Override
                    public String getDeviceId() {
                        // Prefers the device info's OAID, then the store's own OAID; if both are
                        // empty, device info is null or a lookup throws, the superclass id is
                        // returned.
                        try {
                            if (UserInfoStore.getInstance(context).getDeviceInfo() != null) {
                                String deviceOaid = UserInfoStore.getInstance(context).getDeviceInfo().getOaid();
                                if (!TextUtils.isEmpty(deviceOaid)) {
                                    return deviceOaid;
                                }
                                String oaid = UserInfoStore.getInstance(context).getOaid();
                                if (!TextUtils.isEmpty(oaid)) {
                                    return oaid;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return super.getDeviceId();
                    }
                });
                // Reached only when registration did not throw, so the guard stays false after a
                // failure.
                initialized = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void initSdkSafely(Context context, String appKey) {
        try {
            // The application context is passed on instead of the caller's own component context;
            // catching Throwable also covers Errors raised inside setup.
            AdSdkInitializer2.initSdk(context.getApplicationContext(), appKey);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void fetchConfig(Context context) {
        try {
            // If the SDK class cannot be found, no config is pushed and the SDK calls below are
            // never reached.
            if (!AdUtils.isClassAvailable("com.dalrilor.ad.DalriLor")) {
                return;
            }
            AdConfig3 adConfig = ConsentManagerProvider.getInstance(context).getAdConfig();
            if (adConfig != null) {
                List<String> list = adConfig.getH5RedirectBlackList();
                if (list == null || list.size() <= 0) {
                    list = new ArrayList<>();
                    list.add("market://");
                }
                com.dalrilor.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww(list);
            }
            String adUrl;
            // A config URL is used only if it is non-empty and starts with "http", which also
            // admits "https"; otherwise a built-in encoded URL, picked by primary mode, is
            // decoded.
            if (adConfig != null && !TextUtils.isEmpty(adConfig.getAdUrl()) && adConfig.getAdUrl().startsWith("http")) {
                adUrl = adConfig.getAdUrl();
            } else {
                adUrl = StringDecoder.decode(PrivacyConfigHolder.isPrimaryMode() ? "aHR0cHM6Ly9hcGktaHRwLmJlaXppLmJpei9tYi9zZGswL2pzb24=" : "aHR0cDovL2FwaS5odHAuYWQtc2NvcGUuY29tLmNuOjQ1NjAwL21iL3NkazAvanNvbg==");
                // If decoding yields an empty string, no URL is set.
                if (TextUtils.isEmpty(adUrl)) {
                    return;
                }
            }

            if (!TextUtils.isEmpty(adUrl)) {
                com.dalrilor.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww(adUrl);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
