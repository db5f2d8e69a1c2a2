/*
 * Entry bar message for top VIP users, adding gradient start and end colours and a border colour
 * as strings from JSON.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

/**
 * live级VIP进入直播间用户数据。
 */
public class LiveVipTopUserEnterRoomBarData extends LiveVipMessage {


    /**
     * 弹幕背景渐变开始颜色
     */
    @SerializedName("left_color")
    public String leftColor;

    /**
     * 弹幕背景渐变结束颜色
     */
    @SerializedName("right_color")
    public String rightColor;
    /**
     * 弹幕边框颜色
     */
    @SerializedName("border_color")
    public String borderColor;

    /**
     * Each getter parses its string with ColorUtils.parseColor on every call, so no parsed colour
     * is cached.
     */
    public int getLeftColor() {
        return ColorUtils.parseColor(leftColor);
    }

    public int getRightColor() {
        return ColorUtils.parseColor(rightColor);
    }

    public int getBorderColor() {
        return ColorUtils.parseColor(borderColor);
    }
}
