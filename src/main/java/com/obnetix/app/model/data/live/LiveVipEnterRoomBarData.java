package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;
import com.obnetix.app.ColorUtils;

public class LiveVipEnterRoomBarData extends LiveVipMessage {

    public String color;

    @JsonName("border_color")
    public String borderColor;

    /**
     * Parsed on each call from the raw string. The border color comes from border_color.
     */
    public int getColor() {
        return ColorUtils.parseColor(this.color);
    }

    public int getBorderColor() {
        return ColorUtils.parseColor(this.borderColor);
    }
}
