package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;
import com.obnetix.app.ColorUtils;

/**
 * Keeps its own left, right and border color strings because it extends LiveVipMessage rather than
 * LiveScrollBar. Each getter parses on every call.
 */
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

    @JsonName("left_color")
    public String leftColor;

    @JsonName("right_color")
    public String rightColor;

    @JsonName("border_color")
    public String borderColor;
}
