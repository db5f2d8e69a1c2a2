/*
 * Reads the user's consent status and pushes the personalized-ad choice to several ad SDKs.
 * getConsentStatus initializes the ConsentManager on demand and falls back to 0 when there is no
 * app context or no consent info. isPersonalizedAllowed and isAdsAllowed both accept statuses 0
 * and 2, and isAdsAllowed also requires the privacy flag.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.setting.GlobalSetting;

public class ConsentUtils {

    
    public static int getConsentStatus() {
        // Stays 0 when there is no context or no consent info, and 0 counts as allowed in both
        // checks below.
        int status = 0;

        Context context = AdSdkManager3.getInstance().getAppContext();
        if (context != null) {
            // 在使用相关数据前，需先初始化ConsentManager
            if (!ConsentManagerProvider.getInstance(context).isReady()) {
                ConsentManagerProvider.getInstance(context).init();
            }
            // 获取用户选择的状态
            ConsentStatus consentStatus = ConsentManagerProvider.getInstance(context).getConsentInfo();
            if (consentStatus != null) {
                status = consentStatus.getStatus();
            }
        }
        return status;
    }

    public static boolean isPersonalizedAllowed() {
        int status = getConsentStatus();
        return status == 0 || status == 2;
    }

    public static boolean isAdsAllowed() {
        int status = getConsentStatus();
        boolean privacyAllowed = PrivacyConfigHolder.isPrivacyAllowed();
        // Example: status 1 returns false even when the privacy flag is true, while status 2
        // returns the flag itself.
        if (status != 0 && status != 2) {
            return false;
        }
        return privacyAllowed;
    }

    public static void applyPersonalizedConsent(boolean granted) {
        // Each SDK call sits in its own try block that swallows any Throwable, so a missing or
        // failing SDK does not stop the later ones from being configured.
        if (!granted) {
            try {
                GlobalSetting.setPersonalizedState(1);
            } catch (Throwable e) {
            }

            try {
                AdSdkHelper.setPersonalAdsRestricted(true);
            } catch (Throwable e) {
            }

            try {
                KsAdSDK.setPersonalRecommend(false);
            } catch (Throwable e) {
            }

            try {
                MobadsPermissionSettings.setLimitPersonalAds(true);
            } catch (Throwable e) {
            }

            try {
                com.dalrilor.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww(true);
            } catch (Throwable e) {
            }

            try {
                // In this block, if the consent status still allows personalization and stored
                // user info exists, a non-empty user id and a non-empty token are each reset to
                // the empty string; any failure here is only printed.
                PrivacyConfigHolder.setPrivacyAllowed(true);

                if (AdSdkManager3.getInstance().getAppContext() != null && isPersonalizedAllowed()) {
                    if (UserInfoStore.getStore(AdSdkManager3.getInstance().getAppContext()).getUserInfo() != null
                            && !TextUtils.isEmpty(UserInfoStore.getStore(AdSdkManager3.getInstance().getAppContext()).getUserInfo().getUserId())) {
                        UserInfoStore.getStore(AdSdkManager3.getInstance().getAppContext()).getUserInfo().setUserId("");
                    }
                    if (UserInfoStore.getStore(AdSdkManager3.getInstance().getAppContext()).getUserInfo() != null
                            && !TextUtils.isEmpty(UserInfoStore.getStore(AdSdkManager3.getInstance().getAppContext()).getUserInfo().getToken())) {
                        UserInfoStore.getStore(AdSdkManager3.getInstance().getAppContext()).getUserInfo().setToken("");
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        } else {
            // Mirrors the branch above with each SDK setting inverted, but the privacy flag is set
            // to false and no user info is touched.
            try {
                GlobalSetting.setPersonalizedState(0);
            } catch (Throwable e) {
            }

            try {
                AdSdkHelper.setPersonalAdsRestricted(false);
            } catch (Throwable e) {
            }

            try {
                KsAdSDK.setPersonalRecommend(true);
            } catch (Throwable e) {
            }

            try {
                MobadsPermissionSettings.setLimitPersonalAds(false);
            } catch (Throwable e) {
            }

            try {
                com.dalrilor.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww(false);
            } catch (Throwable e) {
            }

            try {
                PrivacyConfigHolder.setPrivacyAllowed(false);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
