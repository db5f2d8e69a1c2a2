package com.obnetix.app.model.data.joint.liveshow;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

/**
 * The metadata for joint live show tag.
 */
public class JointLiveShowTag {
    /**
     * The tag title.
     */
    public String title;

    /**
     * The tag background color.
     */
    @SerializedName("bg_color")
    public String bgColor;

    /**
     * Get parsed background color.
     * @return The background color as a color int.
     */
    public int getBgColor() {
        // Parsed on every call rather than cached, so a new bgColor string takes effect on the
        // next read.
        return ColorUtils.parseColor(bgColor);
    }
}
