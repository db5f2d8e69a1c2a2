/*
 * Base model for scrolling bars: a text plus left and right colors stored as strings. Each getter
 * converts its string to an int through ColorUtils.parseColor on every call, so no parsed value is
 * cached.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

public class LiveScrollBar {

    public String text;

    @SerializedName("left_color")
    public String leftColor;

    @SerializedName("right_color")
    public String rightColor;

    public int getLeftColor() {
        return ColorUtils.parseColor(leftColor);
    }

    public int getRightColor() {
        return ColorUtils.parseColor(rightColor);
    }
}
