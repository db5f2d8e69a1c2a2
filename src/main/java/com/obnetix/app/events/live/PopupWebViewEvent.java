/*
 * Describes a popup web view by pixel height, URL and two display flags, and turns a route's
 * height string into pixels, falling back to half the screen height.
 */
package com.obnetix.app.events.live;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Logger2;

public class PopupWebViewEvent {
    public int height;
    public String url;
    public boolean transparentBg;
    public boolean autoResetRoomVolume;
    public PopupWebViewEvent(int height, String url, boolean transparentBg, boolean autoResetRoomVolume) {
        this.height = height;
        this.url = url;
        this.transparentBg = transparentBg;
        this.autoResetRoomVolume = autoResetRoomVolume;
    }

    public static int parseRouteHeight(@Nullable String rawHeight) {
        int width = CommonUtils.getScreenWidth();
        int height = CommonUtils.getScreenHeight();
        int defaultHeight = height / 2;
        // Null or empty input gives the default, e.g. 1000 on a screen 2000 pixels high.
        if (TextUtils.isEmpty(rawHeight) || rawHeight == null) {
            return defaultHeight;
        }
        try {
            // "50vw" gives the factor 0.5, which is half the screen width; a factor outside (0, 1]
            // gives the default.
            if (rawHeight.contains("vw")) {
                float factor = Float.parseFloat(rawHeight.replace("vw", "")) / 100;
                if (factor > 0 && factor <= 1) {
                    return (int) (width * factor);
                } else {
                    return defaultHeight;
                }
            } else if (rawHeight.contains("vh")) {
                float factor = Float.parseFloat(rawHeight.replace("vh", "")) / 100;
                if (factor > 0 && factor <= 1) {
                    return (int) (height * factor);
                } else {
                    return defaultHeight;
                }
            } else {
                float h = Float.parseFloat(rawHeight);
                // A value up to 1 is a fraction of screen height; a larger value is halved and
                // then read as dp, so 600 becomes 300 dp.
                if (h <= 1) {
                    return (int) (height * h);
                } else {
                    return CommonUtils.dpToPxInt(h / 2);
                }
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            return defaultHeight;
        }
    }
}
