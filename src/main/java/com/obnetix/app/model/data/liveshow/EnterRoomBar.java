/*
 * Room-entry message bar that adds gradient, name and border colors to the shared text and user
 * fields. The colors arrive from JSON as strings, and the getters turn them into int colors
 * through ColorUtils.parseColor.
 */
package com.obnetix.app.model.data.liveshow;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

public class EnterRoomBar extends LiveShowUserMessageBar {

    /**
     * Candidate value for purpose, which is nullable and stays null when the JSON omits it.
     */
    public static String ENTER_PURPOSE_FANS_CLUBS = "fans_club";

    @SerializedName("left_color")
    public String leftColor;
    @SerializedName("right_color")
    public String rightColor;
    @SerializedName("name_color")
    public String nameColor;
    @SerializedName("animation_image_url")
    public String animationImageUrl;
    @Nullable
    public String purpose;
    @SerializedName("border_left_color")
    public String borderLeftColor;
    @SerializedName("border_right_color")
    public String borderRightColor;
    @SerializedName("border_width") public int borderWidth;

    public EnterRoomBar() {}

    public int getLeftColor() {
        return ColorUtils.parseColor(leftColor);
    }

    /**
     * The right-side colors, here and in getBorderRightColor, pass 178 as a second argument to
     * parseColor; the left, name and border-left colors do not.
     */
    public int getRightColor() {
        return ColorUtils.parseColor(rightColor, 178);
    }

    public int getNameColor() {
        return ColorUtils.parseColor(nameColor);
    }

    public int getBorderLeftColor() {
        return ColorUtils.parseColor(borderLeftColor);
    }

    public int getBorderRightColor() {
        return ColorUtils.parseColor(borderRightColor, 178);
    }
}
