/*
 * Carries a bubble's three colours as strings from the server. Each getter converts its string to
 * a colour int through ColorUtils.parseColor on every call, so nothing is cached.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

public class BubbleStyle {
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("item_background_color")
    public String itemBackgroundColor;
    @SerializedName("style_background_color")
    public String styleBackgroundColor;

    public int getItemBackgroundColor() {
        return ColorUtils.parseColor(itemBackgroundColor);
    }

    public int getStyleBackgroundColor() {
        return ColorUtils.parseColor(styleBackgroundColor);
    }

    public int getTextColor() {
        return ColorUtils.parseColor(textColor);
    }
}
