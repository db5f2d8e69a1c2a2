package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorParser;

/**
 * Colors are kept as strings and parsed again on every getter call; no parsed value is cached.
 */
public class BubbleStyle {
    @SerializedName("text_color")
    public String textColor;
    @SerializedName("item_background_color")
    public String itemBackgroundColor;
    @SerializedName("style_background_color")
    public String styleBackgroundColor;

    public int getItemBackgroundColor() {
        return ColorParser.parseColor(itemBackgroundColor);
    }

    public int getStyleBackgroundColor() {
        return ColorParser.parseColor(styleBackgroundColor);
    }

    public int getTextColor() {
        return ColorParser.parseColor(textColor);
    }
}
