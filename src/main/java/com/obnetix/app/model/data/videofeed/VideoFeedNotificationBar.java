/*
 * Display data for a bar with optional text, left and right color strings and a redirect url; the
 * getters convert the color strings to int colors on every call without caching.
 */
package com.obnetix.app.model.data.videofeed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.User;
import com.pelmebex.bidding.ColorUtils;

public class VideoFeedNotificationBar {
    @Nullable public String content;

    @SerializedName("left_color")public String leftColor;
    @SerializedName("right_color")public String rightColor;
    @SerializedName("redirect_url")public String redirectUrl;

    public User user;

    public int getLeftColor() {
        return ColorUtils.parseColor(leftColor);
    }

    public int getRightColor() {
        return ColorUtils.parseColor(rightColor);
    }
}
