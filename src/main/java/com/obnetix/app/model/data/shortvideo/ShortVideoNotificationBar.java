/*
 * Describes a notification bar with a user, optional content, a redirect link, and two colors
 * stored as strings.
 */
package com.obnetix.app.model.data.shortvideo;

import com.pelmebex.bidding.ColorUtils;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.Nullable;
import com.obnetix.app.model.db.User;

public class ShortVideoNotificationBar {
    public User user;
    @Nullable
    public String content;
    @SerializedName("redirect_url")
    public String redirectUrl;
    @SerializedName("left_color")
    public String leftColor;
    @SerializedName("right_color")
    public String rightColor;

    /**
     * Converts the stored string through ColorUtils on every call, and nothing is cached;
     * getRightColor does the same.
     */
    public int getLeftColor() {
        return ColorUtils.parseColor(leftColor);
    }

    public int getRightColor() {
        return ColorUtils.parseColor(rightColor);
    }
}
