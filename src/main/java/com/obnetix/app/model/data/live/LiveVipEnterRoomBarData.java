/*
 * VIP entry bar data that adds color and border_color strings to LiveVipMessage's user and text.
 * Each getter parses its string through ColorUtils.parseColor.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

public class LiveVipEnterRoomBarData extends LiveVipMessage {

    public String color;

    @SerializedName("border_color")
    public String borderColor;

    public int getColor() {
        return ColorUtils.parseColor(this.color);
    }

    public int getBorderColor() {
        return ColorUtils.parseColor(this.borderColor);
    }
}
