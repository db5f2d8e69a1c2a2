/*
 * VIP top-user entry bar with left, right and border colors held as JSON strings. Each getter
 * parses its own string through ColorUtils.parseColor on every call, and the getters read the
 * fields declared below them.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

public class LiveVipTopUserEnterRoomBarData extends LiveVipMessage {

    public int getLeftColor() {
        return ColorUtils.parseColor(this.leftColor);
    }

    public int getRightColor() {
        return ColorUtils.parseColor(this.rightColor);
    }

    public int getBorderColor() {
        return ColorUtils.parseColor(this.borderColor);
    }

    @SerializedName("left_color")
    public String leftColor;

    @SerializedName("right_color")
    public String rightColor;

    @SerializedName("border_color")
    public String borderColor;
}
