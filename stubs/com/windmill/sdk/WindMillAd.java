// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.WindMillAd, the SDK settings; starting it records the app id.
package com.windmill.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WindMillAd {
    private static final WindMillAd SHARED = new WindMillAd();
    private volatile boolean initialized;
    private int userAge;
    private boolean adult;
    private boolean debug;
    private boolean personalized;
    private WindMillConsentStatus consent;
    private WindMillUserAgeStatus ageStatus;
    private String appId;
    private WMAdConfig config;

    public static WindMillAd sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "0.0.0-standin";
    }

    /** Posts a callback on the main looper, as the SDK delivers its results there. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setUserAge(int age) {
        userAge = age;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setDebugEnable(boolean enable) {
        debug = enable;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
        consent = status;
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus status) {
        ageStatus = status;
    }

    public boolean startWithAppId(Context context, String appId, WMAdConfig config) {
        this.appId = appId;
        this.config = config;
        initialized = true;
        return true;
    }

    public boolean isInit() {
        return initialized;
    }
}
