/*
 * Holds the settings of one ad request and turns them into a JSON string for sending. Callers set
 * the public fields or setters first, then call toJson, which reads the device orientation from
 * the held Context and writes orientation, fixed-size and maximum-size keys.
 * isIdentificationAllowed separately checks that an app id and a placement both exist. Dimensions
 * use -1 for unset, and any size pair with a non-positive side is left out of the JSON.
 */
package com.pelmebex.bidding;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestParams2 {
    public static HashSet<String> loadedKeys;
    public AdType adType = AdType.PREFETCH;
    /**
     * Kept weak so these params do not keep an Activity or other Context alive; once it is
     * collected, toJson keeps the orientation stored earlier.
     */
    public WeakReference<Context> contextRef;
    public String extras;
    public int height;
    public int maxHeight;
    public int maxWidth;
    public String orientation;
    public String placement;
    public int retryCount;
    public int width;
    public boolean adsLoadedAsync = false;
    public boolean interstitialMode = false;
    public boolean skipCache = false;
    public boolean preloaded = false;

    /**
     * All four dimensions start at -1, so toJson writes no size keys until positive values are
     * set; the second argument replaces the empty default of extras.
     */
    public AdRequestParams2(Context context, String str) {
        this.retryCount = 3;
        this.width = -1;
        this.height = -1;
        this.maxWidth = -1;
        this.maxHeight = -1;
        this.extras = "";
        this.contextRef = new WeakReference<>(context);
        this.extras = str;
    }

    public boolean isSkipCache() {
        return this.skipCache;
    }

    public String toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            Context context = getContext();
            if (context != null) {
                // Configuration.ORIENTATION_LANDSCAPE is 2, so landscape becomes "h" and portrait
                // or undefined becomes "v"; the result is stored in the field.
                this.orientation = context.getResources().getConfiguration().orientation == 2 ? "h" : "v";
            }
            if (!StringUtils2.isNullOrEmpty(this.orientation)) {
                jSONObject.put("mOrientation", this.orientation);
            }
            // Both sides must be positive: width 320 and height 50 give size "320x50", while -1 on
            // either side skips the key.
            if (this.width > 0 && this.height > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.width);
                sb.append("x");
                sb.append(this.height);
                jSONObject.put("size", sb.toString());
            }
            // i holds maxHeight and i2 holds maxWidth, so the strings below read maxWidth x
            // maxHeight; maxWidth 1080 and maxHeight 1920 give "1080x1920".
            int i = getWidth();
            int i2 = getHeight();
            if (i > 0 && i2 > 0) {
                // Non-interstitial requests send the maximum as max_size only when no fixed size
                // was written; interstitials put it under size, replacing any fixed size written
                // above, since JSONObject.put overwrites an existing key.
                if (!this.adType.equals(AdType.INTERSTITIAL) && (this.width < 0 || this.height < 0)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(i2);
                    sb2.append("x");
                    sb2.append(i);
                    jSONObject.put("max_size", sb2.toString());
                } else if (this.adType.equals(AdType.INTERSTITIAL)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(i2);
                    sb3.append("x");
                    sb3.append(i);
                    jSONObject.put("size", sb3.toString());
                }
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            Logger3.error(Logger3.jsonTag, "Failed to encode adUnitParams, err = " + e.getMessage());
            return "";
        }
    }

    public boolean isIdentificationAllowed() {
        // Needs both the global app id from AdSdkManager and this request's placement to be
        // non-empty; otherwise it logs a localized error string and returns false.
        if (!StringUtils2.isNullOrEmpty(AdSdkManager.getInstance().getAppId()) && !StringUtils2.isNullOrEmpty(this.placement)) {
            return true;
        }
        Logger3.error(Logger3.sdkTag, Logger3.getStringRes(com.dalrilor.ad.R.string.no_identification));
        return false;
    }

    public AdType getAdType() {
        return this.adType;
    }

    public boolean isInterstitialMode() {
        return this.interstitialMode;
    }

    public int getWidth() {
        return this.maxHeight;
    }

    public int getHeight() {
        return this.maxWidth;
    }

    public void setWidth(int i) {
        this.maxHeight = i;
    }

    /**
     * Fixed dimensions are reported only for BANNER requests; every other type gets -1, as if
     * unset.
     */
    public int getBannerHeight() {
        return this.adType == AdType.BANNER ? this.height : -1;
    }

    public void setMaxWidth(int i) {
        this.maxWidth = i;
    }

    public int getBannerWidth() {
        return this.adType == AdType.BANNER ? this.width : -1;
    }

    public void setCacheEnabled(boolean z) {
        this.skipCache = z;
    }

    public void setRetryCount(int i) {
        this.height = i;
    }

    public String getPlacement() {
        return this.placement;
    }

    public void setInterstitialMode(boolean z) {
        this.interstitialMode = z;
    }

    public void setMaxHeight(int i) {
        this.width = i;
    }

    public Context getContext() {
        // Returns null once the referenced Context has been garbage-collected.
        return this.contextRef.get() != null ? this.contextRef.get() : null;
    }

    public void setPreloaded(boolean z) {
        this.preloaded = z;
    }

    public void setPlacement(String str) {
        this.placement = str;
    }

    public void setAdType(AdType aDType) {
        this.adType = aDType;
    }

    public void setTimeout(int i) {
        this.retryCount = i;
    }

    public String getExtras() {
        return this.extras;
    }
}
