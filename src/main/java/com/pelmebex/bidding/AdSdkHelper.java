/*
 * Wraps the TTAdSdk ad SDK: it builds the start-up config, starts the SDK and pushes privacy
 * settings into it. initAdSdk and initAdSdkWithoutMediation both go through initAdSdkInternal.
 * That method either calls back at once if the SDK is ready, or parks the AdWorker in
 * pendingCallbacks, builds a config with buildAdConfig and calls init and then start. The start
 * callback drains that map on success or failure. The start-up data and later updates carry the
 * same two-entry JSON array, built from personalAdsRestricted and PrivacyConfig's shake setting.
 */
package com.pelmebex.bidding;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {
    /**
     * Read by getPersonalAdsData whenever a start-up config is built; setPersonalAdsRestricted
     * writes it and also pushes the change to the SDK.
     */
    public static boolean personalAdsRestricted;

    // Workers waiting for the SDK to finish initializing, keyed by their buyer.
    public static ConcurrentHashMap<String, AdWorker> pendingCallbacks;

    /**
     * true maps to personal_ads_type "0" and false to "1"; the flag is stored first so a later
     * buildAdConfig matches the update sent now.
     */
    public static void setPersonalAdsRestricted(boolean restricted) {
        personalAdsRestricted = restricted;
        if (restricted) {
            updateAdConfig("0");
        } else {
            updateAdConfig("1");
        }
    }

    /**
     * Same two-entry array as getPersonalAdsData, but personal_ads_type comes from the argument
     * instead of the flag; e.g. "0" with shake ads not disabled gives
     * [{"name":"personal_ads_type","value":"0"},{"name":"is_shake_ads","value":"1"}]. A JSON
     * exception yields an empty string.
     */
    public static String updatePersonalAdsConfig(String adConfig) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", adConfig);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            JSONObject shakeConfig = new JSONObject();
            shakeConfig.put("name", "is_shake_ads");
            if (PrivacyConfig.isShakeAdsDisabled()) {
                shakeConfig.put("value", "0");
            } else {
                shakeConfig.put("value", "1");
            }
            jsonArray.put(shakeConfig);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The config sent here sets only the data array; none of the other start-up options are set on
     * this builder.
     */
    public static void updateAdConfig(String personalAdsType) {
        TTAdConfig.Builder init = new TTAdConfig.Builder();
        String normalArray = updatePersonalAdsConfig(personalAdsType);
        TTAdSdk.updateAdConfig(init.data(normalArray).build());
    }

    /**
     * personal_ads_type is "0" when personalAdsRestricted is true, and is_shake_ads is "0" when
     * PrivacyConfig disables shake ads; otherwise each is "1".
     */
    public static String getPersonalAdsData() {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            if (personalAdsRestricted) {
                jsonObject.put("value", "0");
            } else {
                jsonObject.put("value", "1");
            }
            JSONObject shakeConfig = new JSONObject();
            shakeConfig.put("name", "is_shake_ads");
            if (PrivacyConfig.isShakeAdsDisabled()) {
                shakeConfig.put("value", "0");
            } else {
                shakeConfig.put("value", "1");
            }
            jsonArray.put(jsonObject);
            jsonArray.put(shakeConfig);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Every exception here is printed and swallowed, so callers learn the outcome only through
     * onInitSuccess or onInitFail, and get neither if something throws before start.
     */
    public static void initAdSdkInternal(final AdWorker listener, Context context, String adId, int initType, boolean useMediation) {

        try {
            // A ready SDK answers the listener at once without queuing it; with a null listener
            // this is a no-op.
            if (TTAdSdk.isSdkReady()) {
                if (listener != null) {
                    AdLogger.info("BeiZis", "TTAdManagerHolder.isInitSuccess success ");
                    listener.onInitSuccess();
                }
                return;
            }

            // Created lazily here, so getPendingCallbacks returns null until some call gets past
            // the readiness check.
            if (pendingCallbacks == null) {
                pendingCallbacks = new ConcurrentHashMap<>();
            }

            if (listener != null) {
                //try to add to init waiting list.
                String addKey = null;
                AdSourceHolder.Buyer buyer = listener.getBuyer();
                if (buyer != null) {
                    addKey = buyer.complain();
                }
                // A null buyer or key maps to "", and put replaces any worker already under that
                // key, so of two workers sharing a key only the later one is called back.
                pendingCallbacks.put(addKey == null ? "" : addKey, listener);
            }

            // Each call made before the SDK reports ready runs init and start again; whichever
            // start callback fires drains every worker queued so far.
            TTAdConfig buildConfig = buildAdConfig(context, adId, initType, useMediation);
            TTAdSdk.init(context, buildConfig);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    AdLogger.debug("BeiZis", "TTAdManagerHolder.doInit().init() success ");
                    synchronized (this) {
                        try {
                            // ConcurrentHashMap iterators are weakly consistent, so removing
                            // entries inside this loop is allowed; each worker is notified before
                            // its entry is removed.
                            for (AdWorker adWorker : (Collection<AdWorker>) getPendingCallbacks().values()) {
                                adWorker.onInitSuccess();
                                String delKey = null;
                                AdSourceHolder.Buyer buyer = adWorker.getBuyer();
                                if (buyer != null) {
                                    delKey = buyer.complain();
                                }
                                getPendingCallbacks().remove(delKey == null ? "" : delKey);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    try {
                        // Mirrors success: each queued worker gets onInitFail and leaves the map,
                        // and the SDK's code and message are not passed on to the workers.
                        for (AdWorker adWorker : (Collection<AdWorker>) getPendingCallbacks().values()) {
                            adWorker.onInitFail();
                            String delKey = null;
                            AdSourceHolder.Buyer buyer = adWorker.getBuyer();
                            if (buyer != null) {
                                delKey = buyer.complain();
                            }
                            getPendingCallbacks().remove(delKey == null ? "" : delKey);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    new StringBuilder().append("TTAdManagerHolder.doInit().init() i:").append(code)
                            .append(" s:").append(msg);
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Raw map type, hence the casts to Collection<AdWorker> in the start callbacks.
     */
    public static ConcurrentHashMap getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * Sets the app id, texture view, app name, title bar theme 1, allowed notifications, the
     * privacy data array and the mediation flag; returns null if building throws.
     */
    public static TTAdConfig buildAdConfig(Context context, String appId, int initType, boolean useMediation) {
        try {
            return new TTAdConfig.Builder().appId(appId).useTextureView(true).appName(AdUtils.getAppName(context)).titleBarTheme(1)
                    .allowShowNotify(true).data(getPersonalAdsData()).useMediation(useMediation)
                    .customController(new TTCustomController() {

                        @Override
                        public boolean isCanUseLocation() {
                            // Location, phone state and Wi-Fi state each follow PrivacyConfig's
                            // controller when one is set, checked again on every query, and
                            // otherwise fall back to the SDK default.
                            if (!(PrivacyConfig.getCustomController() == null)) {
                                return PrivacyConfig.getCustomController()
                                        .isCanUseLocation();
                            }
                            return super.isCanUseLocation();
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            if (!(PrivacyConfig.getCustomController() == null)) {
                                return PrivacyConfig.getCustomController()
                                        .isCanUsePhoneState();
                            }
                            return super.isCanUsePhoneState();
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            if (!(PrivacyConfig.getCustomController() == null)) {
                                return PrivacyConfig.getCustomController()
                                        .isCanUseWifiState();
                            }
                            return super.isCanUseWifiState();
                        }

                        @Override
                        public boolean alist() {
                            // Reversed shape: the SDK default is kept unless a controller is set
                            // and denies app-list use, in which case false is returned.
                            if (PrivacyConfig.getCustomController() == null || PrivacyConfig.getCustomController().isCanUseAppList()) {
                                return super.alist();
                            }
                            return false;
                        }

                    }).build();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An SDK that is not ready only causes a log line; the manager is still returned.
     */
    public static TTAdManager getAdManager() {
        if (!TTAdSdk.isSdkReady()) {
            AdLogger.debug("BeiZis", "TTAdSdk is not init or init fail, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Same path as initAdSdk, but with mediation turned off in the config.
     */
    public static void initAdSdkWithoutMediation(AdWorker sgListener, Context context, String adId, int initType) {
        initAdSdkInternal(sgListener, context, adId, initType, false);
    }

    public static void initAdSdk(AdWorker sgListener, Context context, String adId, int initType) {
        initAdSdkInternal(sgListener, context, adId, initType, true);
    }
}
