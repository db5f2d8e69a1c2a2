/*
 * Exposes static entry points that pass ad loading and configuration calls on to the AdSdkManager
 * and LocationConfig singletons. Each loadAd variant ends in the manager's initialize with the
 * given keywords, and loadAdWithListener first stores its listener in a static field that
 * getAdListener later returns. startActivity builds a WebView for a URL, queues it in
 * RedirectWebViews and launches the AdActivity class. The sdkEnabled flag is held in this class,
 * while the other setters write straight into the singletons.
 */
package com.dalrilor.ad;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.RequiresPermission;

import com.pelmebex.bidding.AdSdkManager;
import com.pelmebex.bidding.RequestHeaders;
import com.pelmebex.bidding.RedirectWebViews;
import com.pelmebex.bidding.LocationConfig;
import com.pelmebex.bidding.AdListener;
import com.pelmebex.bidding.AdRequestor;
import com.pelmebex.bidding.WebViewSetup;
import com.pelmebex.bidding.SdkLog;

import java.util.List;

public class AdSdkFacade {

    /**
     * Static, so one listener is shared by all callers; among these methods only
     * loadAdWithListener sets it, and getAdListener returns null until then.
     */
    public static AdListener adListener;
    public static boolean sdkEnabled = false;

    public static boolean getSdkEnabled() {
        return sdkEnabled;
    }

    public static boolean getLogEnabled() {
        return AdSdkManager.getInstance().debugEnabled;
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    public static void loadAdForKey(Context context, String keyWords, String appId) {

        // A null or empty appId skips setAppId, so the manager keeps whatever app id it already
        // had; otherwise setAppId's return value is chained into initialize.
        if (!TextUtils.isEmpty(appId))
            AdSdkManager.getInstance().setAppId(appId).initialize(context, keyWords);
        else
            AdSdkManager.getInstance().initialize(context, keyWords);
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    public static void loadAdWithListener(Context context, String keyWords, AdListener listener) {
        // Stored before initialize runs, and a later call replaces the listener for every caller.
        adListener = listener;
        AdSdkManager.getInstance().initialize(context, keyWords);
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    public static void loadAd(Context context, String keyWords) {
        AdSdkManager.getInstance().initialize(context, keyWords);
    }

    public static AdRequestor getAdLoader(Context context) {
        return AdSdkManager.getInstance().createAdLoader(context);
    }

    public static boolean isLocationEnabled() {
        return LocationConfig.getInstance().enabled;
    }


    /**
     * Reads the value that setCacheLimit writes, which is the location config's decimal digit
     * count.
     */
    public static int getCacheLimit() {
        return LocationConfig.getInstance().getDecimalDigits();
    }

    public static AdListener getAdListener() {
        return adListener;
    }

    public static void startActivity(Context context, String str) {
        Class cls = AdActivity.getActivityClass();
        try {
            WebView webView = new WebView(context);
            WebViewSetup.configure(webView);
            // The page starts loading with the headers from RequestHeaders before the activity
            // launches, and the view then waits in RedirectWebViews.queue.
            webView.loadUrl(str, RequestHeaders.getHeaders());
            RedirectWebViews.queue.add(webView);
            Intent intent = new Intent(context, cls);
            intent.setFlags(268435456);
            // This extra selects the download browser mode of the launched activity.
            intent.putExtra("ACTIVITY_TYPE", "DOWNLOADBROWSER");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SdkLog.warn(SdkLog.sdkTag, SdkLog.getStringWithString(R.string.adactivity_missing, cls.getName()));
            // Takes an entry back out of the queue, undoing the add above when no activity can be
            // started.
            RedirectWebViews.queue.remove();
        } catch (Exception e) {
            // Any other exception is only logged.
            SdkLog.error(SdkLog.sdkTag, "Exception initializing the redirect webview: " + e.getMessage());
        }
    }

    public static void setLocationEnabled(boolean enabled) {
        LocationConfig.getInstance().enabled = enabled;
    }

    public static void setCacheLimit(int decimalDigits) {
        LocationConfig.getInstance().setDecimalDigits(decimalDigits);
    }

    public static void setSdkEnabled(boolean sdkEnable) {
        sdkEnabled = sdkEnable;
    }

    public static void setAutoPlay(boolean muted) {
        // The argument passed to setAutoPlay goes directly to setMuted.
        AdSdkManager.getInstance().setMuted(muted);
    }

    public static void setAppKey(String str) {
        AdSdkManager.getInstance().setApiUrlOverride(str);
    }

    public static void setOption(String option, boolean enabled) {
        AdSdkManager.getInstance().recordAdUnit(option, enabled);
    }

    public static void setVolume(float volume) {
        AdSdkManager.getInstance().setVolume(volume);
    }

    public static void setTrustedDomains(List<String> list) {
        // The list passed to setTrustedDomains is handed to setBlockedAppList.
        AdSdkManager.getInstance().setBlockedAppList(list);
    }

    public static void setLogEnabled(boolean enabled) {
        AdSdkManager.getInstance().debugEnabled = enabled;
    }

}
