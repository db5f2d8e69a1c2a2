/*
 * Text and color string for a line score; getTextColor turns the color string into a color int
 * through ColorUtils.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ColorUtils;

public class LiveGroupAccompanyLineScore {
    public String color;
    public String content;
    @SerializedName("show_id") public String showId;

    public int getTextColor(){
       return ColorUtils.parseColor(color);
    }

}
