/*
 * VIP room-entry bar message that adds text and border colour strings from JSON; the getters turn
 * them into colour ints through ColorUtils.parseColor on every call.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

/**
 * live级VIP进入直播间用户数据。
 */
public class LiveVipEnterRoomBarData extends LiveVipMessage {

    /**
     * 弹幕内容字体颜色
     */
    public String color;

    /**
     * 弹幕边框颜色
     */
    @SerializedName("border_color")
    public String borderColor;

    public int getColor() {
        return ColorUtils.parseColor(color);
    }

    public int getBorderColor() {
        return ColorUtils.parseColor(borderColor);
    }
}
